package app.messaging;

/** Encoder of FalconRecord, which holds no fields to write. */
public final class FalconRecordEncoder implements encoding.FieldEncoder {
    public static final FalconRecordEncoder INSTANCE = new FalconRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        FalconRecord.class.cast(value);
    }
}
