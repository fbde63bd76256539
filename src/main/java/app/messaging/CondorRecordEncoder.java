package app.messaging;

/** Encoder of CondorRecord, which holds no fields to write. */
public final class CondorRecordEncoder implements encoding.FieldEncoder {
    public static final CondorRecordEncoder INSTANCE = new CondorRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CondorRecord.class.cast(value);
    }
}
