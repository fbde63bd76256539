package app.messaging;

/** Encoder of OnyxRecord, which holds no fields to write. */
public final class OnyxRecordEncoder implements encoding.FieldEncoder {
    public static final OnyxRecordEncoder INSTANCE = new OnyxRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        OnyxRecord.class.cast(value);
    }
}
