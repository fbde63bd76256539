package app.messaging;

/** Encoder of BadgerRecord, which holds no fields to write. */
public final class BadgerRecordEncoder implements encoding.FieldEncoder {
    public static final BadgerRecordEncoder INSTANCE = new BadgerRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        BadgerRecord.class.cast(value);
    }
}
