package app.messaging;

/** Encoder of DualEvent, which holds no fields to write. */
public final class DualEventEncoder implements encoding.FieldEncoder {
    public static final DualEventEncoder INSTANCE = new DualEventEncoder();

    @Override
    public void encode(Object value, Object context) {
        DualEvent.class.cast(value);
    }
}
