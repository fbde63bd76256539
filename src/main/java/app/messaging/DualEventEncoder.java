package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for DualEvent in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class DualEventEncoder implements FieldEncoder {
    public static final DualEventEncoder INSTANCE = new DualEventEncoder();

    // A DualEvent holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        DualEvent.class.cast(value);
    }
}
