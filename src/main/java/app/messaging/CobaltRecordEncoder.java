package app.messaging;

/** Encoder of CobaltRecord, which holds no fields to write. */
public final class CobaltRecordEncoder implements encoding.FieldEncoder {
    public static final CobaltRecordEncoder INSTANCE = new CobaltRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CobaltRecord.class.cast(value);
    }
}
