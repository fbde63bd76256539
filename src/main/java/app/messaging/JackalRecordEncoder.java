package app.messaging;

/** Encoder of JackalRecord, which holds no fields to write. */
public final class JackalRecordEncoder implements encoding.FieldEncoder {
    public static final JackalRecordEncoder INSTANCE = new JackalRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        JackalRecord.class.cast(value);
    }
}
