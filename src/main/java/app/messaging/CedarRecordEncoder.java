package app.messaging;

/** Encoder of CedarRecord, which holds no fields to write. */
public final class CedarRecordEncoder implements encoding.FieldEncoder {
    public static final CedarRecordEncoder INSTANCE = new CedarRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CedarRecord.class.cast(value);
    }
}
