package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for TealRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class TealRecordEncoder implements FieldEncoder {
    public static final TealRecordEncoder INSTANCE = new TealRecordEncoder();

    // A TealRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        TealRecord.class.cast(value);
    }
}
