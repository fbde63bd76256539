package app.messaging;

/** Encoder of SwallowRecord, which holds no fields to write. */
public final class SwallowRecordEncoder implements encoding.FieldEncoder {
    public static final SwallowRecordEncoder INSTANCE = new SwallowRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        SwallowRecord.class.cast(value);
    }
}
