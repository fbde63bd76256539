package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for DriftwoodRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class DriftwoodRecordEncoder implements FieldEncoder {
    public static final DriftwoodRecordEncoder INSTANCE = new DriftwoodRecordEncoder();

    // A DriftwoodRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        DriftwoodRecord.class.cast(value);
    }
}
