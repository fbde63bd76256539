package app.messaging;

/** Encoder of SystemRecord, which holds no fields to write. */
public final class SystemEncoder implements encoding.FieldEncoder {
    public static final SystemEncoder INSTANCE = new SystemEncoder();

    @Override
    public void encode(Object value, Object context) {
        SystemRecord.class.cast(value);
    }
}
