package app.messaging;

/** Encoder of ShaleRecord, which holds no fields to write. */
public final class ShaleRecordEncoder implements encoding.FieldEncoder {
    public static final ShaleRecordEncoder INSTANCE = new ShaleRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        ShaleRecord.class.cast(value);
    }
}
