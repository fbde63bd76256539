package app.messaging;

/** Encoder of YarrowRecord, which holds no fields to write. */
public final class YarrowRecordEncoder implements encoding.FieldEncoder {
    public static final YarrowRecordEncoder INSTANCE = new YarrowRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        YarrowRecord.class.cast(value);
    }
}
