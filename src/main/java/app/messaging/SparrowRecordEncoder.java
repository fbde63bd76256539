package app.messaging;

/** Encoder of SparrowRecord, which holds no fields to write. */
public final class SparrowRecordEncoder implements encoding.FieldEncoder {
    public static final SparrowRecordEncoder INSTANCE = new SparrowRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        SparrowRecord.class.cast(value);
    }
}
