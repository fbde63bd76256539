package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ThymeRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ThymeRecordEncoder implements FieldEncoder {
    public static final ThymeRecordEncoder INSTANCE = new ThymeRecordEncoder();

    // A ThymeRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ThymeRecord.class.cast(value);
    }
}
