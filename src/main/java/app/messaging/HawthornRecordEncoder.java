package app.messaging;

/** Encoder of HawthornRecord, which holds no fields to write. */
public final class HawthornRecordEncoder implements encoding.FieldEncoder {
    public static final HawthornRecordEncoder INSTANCE = new HawthornRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        HawthornRecord.class.cast(value);
    }
}
