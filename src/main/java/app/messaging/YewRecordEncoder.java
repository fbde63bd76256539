package app.messaging;

/** Encoder of YewRecord, which holds no fields to write. */
public final class YewRecordEncoder implements encoding.FieldEncoder {
    public static final YewRecordEncoder INSTANCE = new YewRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        YewRecord.class.cast(value);
    }
}
