package app.messaging;

/** Encoder of EmeraldRecord, which holds no fields to write. */
public final class EmeraldRecordEncoder implements encoding.FieldEncoder {
    public static final EmeraldRecordEncoder INSTANCE = new EmeraldRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        EmeraldRecord.class.cast(value);
    }
}
