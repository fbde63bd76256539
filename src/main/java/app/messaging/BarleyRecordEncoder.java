package app.messaging;

/** Encoder of BarleyRecord, which holds no fields to write. */
public final class BarleyRecordEncoder implements encoding.FieldEncoder {
    public static final BarleyRecordEncoder INSTANCE = new BarleyRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        BarleyRecord.class.cast(value);
    }
}
