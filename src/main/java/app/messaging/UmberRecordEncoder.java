package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for UmberRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class UmberRecordEncoder implements FieldEncoder {
    public static final UmberRecordEncoder INSTANCE = new UmberRecordEncoder();

    // A UmberRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        UmberRecord.class.cast(value);
    }
}
