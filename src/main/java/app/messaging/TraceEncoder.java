package app.messaging;

/** Encoder of TraceRecord, which holds no fields to write. */
public final class TraceEncoder implements encoding.FieldEncoder {
    public static final TraceEncoder INSTANCE = new TraceEncoder();

    @Override
    public void encode(Object value, Object context) {
        TraceRecord.class.cast(value);
    }
}
