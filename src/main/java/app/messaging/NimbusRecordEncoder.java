package app.messaging;

/** Encoder of NimbusRecord, which holds no fields to write. */
public final class NimbusRecordEncoder implements encoding.FieldEncoder {
    public static final NimbusRecordEncoder INSTANCE = new NimbusRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        NimbusRecord.class.cast(value);
    }
}
