package app.messaging;

/** Encoder of ApricotRecord, which holds no fields to write. */
public final class ApricotRecordEncoder implements encoding.FieldEncoder {
    public static final ApricotRecordEncoder INSTANCE = new ApricotRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        ApricotRecord.class.cast(value);
    }
}
