package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AmberRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AmberRecordEncoder implements FieldEncoder {
    public static final AmberRecordEncoder INSTANCE = new AmberRecordEncoder();

    // A AmberRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AmberRecord.class.cast(value);
    }
}
