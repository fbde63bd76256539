package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for PendingOp in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class PendingOpEncoder implements FieldEncoder {
    public static final PendingOpEncoder INSTANCE = new PendingOpEncoder();

    // A PendingOp holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        PendingOp.class.cast(value);
    }
}
