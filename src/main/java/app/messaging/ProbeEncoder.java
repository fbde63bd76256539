package app.messaging;

/** Encoder of ProbeRecord, which holds no fields to write. */
public final class ProbeEncoder implements encoding.FieldEncoder {
    public static final ProbeEncoder INSTANCE = new ProbeEncoder();

    @Override
    public void encode(Object value, Object context) {
        ProbeRecord.class.cast(value);
    }
}
