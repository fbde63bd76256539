package app.messaging;

/** Encoder of TopazRecord, which holds no fields to write. */
public final class TopazRecordEncoder implements encoding.FieldEncoder {
    public static final TopazRecordEncoder INSTANCE = new TopazRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        TopazRecord.class.cast(value);
    }
}
