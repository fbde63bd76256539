package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for LagoonRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class LagoonRecordEncoder implements FieldEncoder {
    public static final LagoonRecordEncoder INSTANCE = new LagoonRecordEncoder();

    // A LagoonRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        LagoonRecord.class.cast(value);
    }
}
