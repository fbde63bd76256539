package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for DaisyRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class DaisyRecordEncoder implements FieldEncoder {
    public static final DaisyRecordEncoder INSTANCE = new DaisyRecordEncoder();

    // A DaisyRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        DaisyRecord.class.cast(value);
    }
}
