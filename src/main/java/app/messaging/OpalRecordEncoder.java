package app.messaging;

/** Encoder of OpalRecord, which holds no fields to write. */
public final class OpalRecordEncoder implements encoding.FieldEncoder {
    public static final OpalRecordEncoder INSTANCE = new OpalRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        OpalRecord.class.cast(value);
    }
}
