package app.messaging;

/** Encoder of AzaleaRecord, which holds no fields to write. */
public final class AzaleaRecordEncoder implements encoding.FieldEncoder {
    public static final AzaleaRecordEncoder INSTANCE = new AzaleaRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        AzaleaRecord.class.cast(value);
    }
}
