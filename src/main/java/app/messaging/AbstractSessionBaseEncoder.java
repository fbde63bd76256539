package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AbstractSessionBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AbstractSessionBaseEncoder implements FieldEncoder {
    public static final AbstractSessionBaseEncoder INSTANCE = new AbstractSessionBaseEncoder();

    // A AbstractSessionBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AbstractSessionBase.class.cast(value);
    }
}
