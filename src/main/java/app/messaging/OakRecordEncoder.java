package app.messaging;

/** Encoder of OakRecord, which holds no fields to write. */
public final class OakRecordEncoder implements encoding.FieldEncoder {
    public static final OakRecordEncoder INSTANCE = new OakRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        OakRecord.class.cast(value);
    }
}
