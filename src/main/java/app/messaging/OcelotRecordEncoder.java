package app.messaging;

/** Encoder of OcelotRecord, which holds no fields to write. */
public final class OcelotRecordEncoder implements encoding.FieldEncoder {
    public static final OcelotRecordEncoder INSTANCE = new OcelotRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        OcelotRecord.class.cast(value);
    }
}
