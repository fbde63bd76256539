package app.messaging;

/** Encoder of MistralRecord, which holds no fields to write. */
public final class MistralRecordEncoder implements encoding.FieldEncoder {
    public static final MistralRecordEncoder INSTANCE = new MistralRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        MistralRecord.class.cast(value);
    }
}
