package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseHandlerD in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseHandlerDEncoder implements FieldEncoder {
    public static final BaseHandlerDEncoder INSTANCE = new BaseHandlerDEncoder();

    // A BaseHandlerD holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseHandlerD.class.cast(value);
    }
}
