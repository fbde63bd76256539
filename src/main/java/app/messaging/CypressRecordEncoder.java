package app.messaging;

/** Encoder of CypressRecord, which holds no fields to write. */
public final class CypressRecordEncoder implements encoding.FieldEncoder {
    public static final CypressRecordEncoder INSTANCE = new CypressRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CypressRecord.class.cast(value);
    }
}
