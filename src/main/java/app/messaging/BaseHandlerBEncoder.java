package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseHandlerB in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseHandlerBEncoder implements FieldEncoder {
    public static final BaseHandlerBEncoder INSTANCE = new BaseHandlerBEncoder();

    // A BaseHandlerB holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseHandlerB.class.cast(value);
    }
}
