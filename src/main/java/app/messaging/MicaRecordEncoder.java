package app.messaging;

/** Encoder of MicaRecord, which holds no fields to write. */
public final class MicaRecordEncoder implements encoding.FieldEncoder {
    public static final MicaRecordEncoder INSTANCE = new MicaRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        MicaRecord.class.cast(value);
    }
}
