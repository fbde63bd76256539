package app.messaging;

/** Encoder of RobinRecord, which holds no fields to write. */
public final class RobinRecordEncoder implements encoding.FieldEncoder {
    public static final RobinRecordEncoder INSTANCE = new RobinRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        RobinRecord.class.cast(value);
    }
}
