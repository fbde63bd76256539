package app.messaging;

/** Encoder of PendingOp, which holds no fields to write. */
public final class PendingOpEncoder implements encoding.FieldEncoder {
    public static final PendingOpEncoder INSTANCE = new PendingOpEncoder();

    @Override
    public void encode(Object value, Object context) {
        PendingOp.class.cast(value);
    }
}
