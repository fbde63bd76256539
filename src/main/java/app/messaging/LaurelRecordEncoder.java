package app.messaging;

/** Encoder of LaurelRecord, which holds no fields to write. */
public final class LaurelRecordEncoder implements encoding.FieldEncoder {
    public static final LaurelRecordEncoder INSTANCE = new LaurelRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        LaurelRecord.class.cast(value);
    }
}
