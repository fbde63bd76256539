package app.messaging;

/** Encoder of ScanOptions; it writes none of its fields. */
public final class ScanOptionsEncoder implements encoding.FieldEncoder {
    public static final ScanOptionsEncoder INSTANCE = new ScanOptionsEncoder();

    @Override
    public void encode(Object value, Object context) {
        ScanOptions.class.cast(value);
    }
}
