package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AlderRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AlderRecordEncoder implements FieldEncoder {
    public static final AlderRecordEncoder INSTANCE = new AlderRecordEncoder();

    // A AlderRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AlderRecord.class.cast(value);
    }
}
