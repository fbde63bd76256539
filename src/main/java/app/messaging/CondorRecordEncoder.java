package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CondorRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CondorRecordEncoder implements FieldEncoder {
    public static final CondorRecordEncoder INSTANCE = new CondorRecordEncoder();

    // A CondorRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CondorRecord.class.cast(value);
    }
}
