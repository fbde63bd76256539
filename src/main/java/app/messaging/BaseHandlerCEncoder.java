package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseHandlerC in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseHandlerCEncoder implements FieldEncoder {
    public static final BaseHandlerCEncoder INSTANCE = new BaseHandlerCEncoder();

    // A BaseHandlerC holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseHandlerC.class.cast(value);
    }
}
