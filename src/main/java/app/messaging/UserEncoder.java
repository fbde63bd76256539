package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for UserRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class UserEncoder implements FieldEncoder {
    public static final UserEncoder INSTANCE = new UserEncoder();

    // A UserRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        UserRecord.class.cast(value);
    }
}
