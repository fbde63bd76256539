package app.messaging;

/** Encoder of AntlerRecord, which holds no fields to write. */
public final class AntlerRecordEncoder implements encoding.FieldEncoder {
    public static final AntlerRecordEncoder INSTANCE = new AntlerRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        AntlerRecord.class.cast(value);
    }
}
