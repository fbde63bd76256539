package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for MistralRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class MistralRecordEncoder implements FieldEncoder {
    public static final MistralRecordEncoder INSTANCE = new MistralRecordEncoder();

    // A MistralRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        MistralRecord.class.cast(value);
    }
}
