package app.messaging;

/** Encoder of DahliaRecord, which holds no fields to write. */
public final class DahliaRecordEncoder implements encoding.FieldEncoder {
    public static final DahliaRecordEncoder INSTANCE = new DahliaRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        DahliaRecord.class.cast(value);
    }
}
