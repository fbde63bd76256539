package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for RobinRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class RobinRecordEncoder implements FieldEncoder {
    public static final RobinRecordEncoder INSTANCE = new RobinRecordEncoder();

    // A RobinRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        RobinRecord.class.cast(value);
    }
}
