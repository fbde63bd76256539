package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for LaurelRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class LaurelRecordEncoder implements FieldEncoder {
    public static final LaurelRecordEncoder INSTANCE = new LaurelRecordEncoder();

    // A LaurelRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        LaurelRecord.class.cast(value);
    }
}
