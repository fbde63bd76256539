package app.messaging;

/** Encoder of LarchRecord, which holds no fields to write. */
public final class LarchRecordEncoder implements encoding.FieldEncoder {
    public static final LarchRecordEncoder INSTANCE = new LarchRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        LarchRecord.class.cast(value);
    }
}
