package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseHandlerE in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseHandlerEEncoder implements FieldEncoder {
    public static final BaseHandlerEEncoder INSTANCE = new BaseHandlerEEncoder();

    // A BaseHandlerE holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseHandlerE.class.cast(value);
    }
}
