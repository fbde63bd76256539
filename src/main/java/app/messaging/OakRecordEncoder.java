package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for OakRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class OakRecordEncoder implements FieldEncoder {
    public static final OakRecordEncoder INSTANCE = new OakRecordEncoder();

    // A OakRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        OakRecord.class.cast(value);
    }
}
