package app.messaging;

/** Encoder of QuillRecord, which holds no fields to write. */
public final class QuillRecordEncoder implements encoding.FieldEncoder {
    public static final QuillRecordEncoder INSTANCE = new QuillRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        QuillRecord.class.cast(value);
    }
}
