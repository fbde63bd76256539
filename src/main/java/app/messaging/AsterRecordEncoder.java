package app.messaging;

/** Encoder of AsterRecord, which holds no fields to write. */
public final class AsterRecordEncoder implements encoding.FieldEncoder {
    public static final AsterRecordEncoder INSTANCE = new AsterRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        AsterRecord.class.cast(value);
    }
}
