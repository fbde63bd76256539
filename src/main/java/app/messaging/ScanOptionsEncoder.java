package app.messaging;

/** Encoder of ScanOptions, which holds no fields to write. */
public final class ScanOptionsEncoder implements encoding.FieldEncoder {
    public static final ScanOptionsEncoder INSTANCE = new ScanOptionsEncoder();

    @Override
    public void encode(Object value, Object context) {
        ScanOptions.class.cast(value);
    }
}
