package app.messaging;

/** Encoder of OtterRecord, which holds no fields to write. */
public final class OtterRecordEncoder implements encoding.FieldEncoder {
    public static final OtterRecordEncoder INSTANCE = new OtterRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        OtterRecord.class.cast(value);
    }
}
