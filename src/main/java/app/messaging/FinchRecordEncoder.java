package app.messaging;

/** Encoder of FinchRecord, which holds no fields to write. */
public final class FinchRecordEncoder implements encoding.FieldEncoder {
    public static final FinchRecordEncoder INSTANCE = new FinchRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        FinchRecord.class.cast(value);
    }
}
