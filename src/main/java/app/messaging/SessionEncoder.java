package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for SessionRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class SessionEncoder implements FieldEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    // A SessionRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        SessionRecord.class.cast(value);
    }
}
