package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseHandlerF in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseHandlerFEncoder implements FieldEncoder {
    public static final BaseHandlerFEncoder INSTANCE = new BaseHandlerFEncoder();

    // A BaseHandlerF holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseHandlerF.class.cast(value);
    }
}
