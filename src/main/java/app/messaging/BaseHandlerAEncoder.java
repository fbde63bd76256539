package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseHandlerA in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseHandlerAEncoder implements FieldEncoder {
    public static final BaseHandlerAEncoder INSTANCE = new BaseHandlerAEncoder();

    // A BaseHandlerA holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseHandlerA.class.cast(value);
    }
}
