package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for LogEvent in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class LogEventEncoder implements FieldEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    // A LogEvent holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        LogEvent.class.cast(value);
    }
}
