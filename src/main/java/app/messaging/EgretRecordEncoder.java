package app.messaging;

/** Encoder of EgretRecord, which holds no fields to write. */
public final class EgretRecordEncoder implements encoding.FieldEncoder {
    public static final EgretRecordEncoder INSTANCE = new EgretRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        EgretRecord.class.cast(value);
    }
}
