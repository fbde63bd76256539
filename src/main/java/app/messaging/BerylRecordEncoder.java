package app.messaging;

/** Encoder of BerylRecord, which holds no fields to write. */
public final class BerylRecordEncoder implements encoding.FieldEncoder {
    public static final BerylRecordEncoder INSTANCE = new BerylRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        BerylRecord.class.cast(value);
    }
}
