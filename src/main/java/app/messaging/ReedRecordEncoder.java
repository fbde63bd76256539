package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ReedRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ReedRecordEncoder implements FieldEncoder {
    public static final ReedRecordEncoder INSTANCE = new ReedRecordEncoder();

    // A ReedRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ReedRecord.class.cast(value);
    }
}
