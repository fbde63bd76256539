package app.messaging;

/** Encoder of JadeRecord, which holds no fields to write. */
public final class JadeRecordEncoder implements encoding.FieldEncoder {
    public static final JadeRecordEncoder INSTANCE = new JadeRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        JadeRecord.class.cast(value);
    }
}
