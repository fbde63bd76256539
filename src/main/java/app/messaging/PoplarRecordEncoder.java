package app.messaging;

/** Encoder of PoplarRecord, which holds no fields to write. */
public final class PoplarRecordEncoder implements encoding.FieldEncoder {
    public static final PoplarRecordEncoder INSTANCE = new PoplarRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        PoplarRecord.class.cast(value);
    }
}
