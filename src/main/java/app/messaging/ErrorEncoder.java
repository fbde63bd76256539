package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AbstractRequestBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ErrorEncoder implements FieldEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    // A AbstractRequestBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AbstractRequestBase.class.cast(value);
    }
}
