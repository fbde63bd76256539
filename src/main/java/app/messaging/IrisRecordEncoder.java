package app.messaging;

/** Encoder of IrisRecord, which holds no fields to write. */
public final class IrisRecordEncoder implements encoding.FieldEncoder {
    public static final IrisRecordEncoder INSTANCE = new IrisRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        IrisRecord.class.cast(value);
    }
}
