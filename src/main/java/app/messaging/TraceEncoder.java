package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for TraceRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class TraceEncoder implements FieldEncoder {
    public static final TraceEncoder INSTANCE = new TraceEncoder();

    // A TraceRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        TraceRecord.class.cast(value);
    }
}
