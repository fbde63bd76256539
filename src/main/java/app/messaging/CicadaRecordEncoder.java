package app.messaging;

/** Encoder of CicadaRecord, which holds no fields to write. */
public final class CicadaRecordEncoder implements encoding.FieldEncoder {
    public static final CicadaRecordEncoder INSTANCE = new CicadaRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CicadaRecord.class.cast(value);
    }
}
