package app.messaging;

/** Encoder of BluebellRecord, which holds no fields to write. */
public final class BluebellRecordEncoder implements encoding.FieldEncoder {
    public static final BluebellRecordEncoder INSTANCE = new BluebellRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        BluebellRecord.class.cast(value);
    }
}
