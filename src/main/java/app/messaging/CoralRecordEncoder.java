package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CoralRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CoralRecordEncoder implements FieldEncoder {
    public static final CoralRecordEncoder INSTANCE = new CoralRecordEncoder();

    // A CoralRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CoralRecord.class.cast(value);
    }
}
