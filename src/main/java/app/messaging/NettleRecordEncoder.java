package app.messaging;

/** Encoder of NettleRecord, which holds no fields to write. */
public final class NettleRecordEncoder implements encoding.FieldEncoder {
    public static final NettleRecordEncoder INSTANCE = new NettleRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        NettleRecord.class.cast(value);
    }
}
