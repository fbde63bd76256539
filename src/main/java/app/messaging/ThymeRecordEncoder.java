package app.messaging;

/** Encoder of ThymeRecord, which holds no fields to write. */
public final class ThymeRecordEncoder implements encoding.FieldEncoder {
    public static final ThymeRecordEncoder INSTANCE = new ThymeRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        ThymeRecord.class.cast(value);
    }
}
