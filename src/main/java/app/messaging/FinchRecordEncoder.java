package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for FinchRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class FinchRecordEncoder implements FieldEncoder {
    public static final FinchRecordEncoder INSTANCE = new FinchRecordEncoder();

    // A FinchRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        FinchRecord.class.cast(value);
    }
}
