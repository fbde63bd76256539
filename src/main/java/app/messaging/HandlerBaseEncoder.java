package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for HandlerBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class HandlerBaseEncoder implements FieldEncoder {
    public static final HandlerBaseEncoder INSTANCE = new HandlerBaseEncoder();

    // A HandlerBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        HandlerBase.class.cast(value);
    }
}
