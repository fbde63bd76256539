package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AbstractClientBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AbstractClientBaseEncoder implements FieldEncoder {
    public static final AbstractClientBaseEncoder INSTANCE = new AbstractClientBaseEncoder();

    // A AbstractClientBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AbstractClientBase.class.cast(value);
    }
}
