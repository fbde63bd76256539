package app.messaging;

/** Encoder of LogEvent, which holds no fields to write. */
public final class LogEventEncoder implements encoding.FieldEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    @Override
    public void encode(Object value, Object context) {
        LogEvent.class.cast(value);
    }
}
