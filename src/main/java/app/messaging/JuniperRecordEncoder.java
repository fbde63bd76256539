package app.messaging;

/** Encoder of JuniperRecord, which holds no fields to write. */
public final class JuniperRecordEncoder implements encoding.FieldEncoder {
    public static final JuniperRecordEncoder INSTANCE = new JuniperRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        JuniperRecord.class.cast(value);
    }
}
