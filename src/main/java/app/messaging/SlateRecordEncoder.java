package app.messaging;

/** Encoder of SlateRecord, which holds no fields to write. */
public final class SlateRecordEncoder implements encoding.FieldEncoder {
    public static final SlateRecordEncoder INSTANCE = new SlateRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        SlateRecord.class.cast(value);
    }
}
