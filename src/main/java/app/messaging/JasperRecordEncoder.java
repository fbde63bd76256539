package app.messaging;

/** Encoder of JasperRecord, which holds no fields to write. */
public final class JasperRecordEncoder implements encoding.FieldEncoder {
    public static final JasperRecordEncoder INSTANCE = new JasperRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        JasperRecord.class.cast(value);
    }
}
