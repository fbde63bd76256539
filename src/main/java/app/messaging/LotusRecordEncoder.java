package app.messaging;

/** Encoder of LotusRecord, which holds no fields to write. */
public final class LotusRecordEncoder implements encoding.FieldEncoder {
    public static final LotusRecordEncoder INSTANCE = new LotusRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        LotusRecord.class.cast(value);
    }
}
