package app.messaging;

/** Encoder of IvoryRecord, which holds no fields to write. */
public final class IvoryRecordEncoder implements encoding.FieldEncoder {
    public static final IvoryRecordEncoder INSTANCE = new IvoryRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        IvoryRecord.class.cast(value);
    }
}
