package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for OtterRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class OtterRecordEncoder implements FieldEncoder {
    public static final OtterRecordEncoder INSTANCE = new OtterRecordEncoder();

    // A OtterRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        OtterRecord.class.cast(value);
    }
}
