package app.messaging;

/** Encoder of HeatherRecord, which holds no fields to write. */
public final class HeatherRecordEncoder implements encoding.FieldEncoder {
    public static final HeatherRecordEncoder INSTANCE = new HeatherRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        HeatherRecord.class.cast(value);
    }
}
