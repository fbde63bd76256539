package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AcornRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AcornRecordEncoder implements FieldEncoder {
    public static final AcornRecordEncoder INSTANCE = new AcornRecordEncoder();

    // A AcornRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AcornRecord.class.cast(value);
    }
}
