package app.messaging;

/** Encoder of JayRecord, which holds no fields to write. */
public final class JayRecordEncoder implements encoding.FieldEncoder {
    public static final JayRecordEncoder INSTANCE = new JayRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        JayRecord.class.cast(value);
    }
}
