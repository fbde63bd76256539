package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BrambleRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BrambleRecordEncoder implements FieldEncoder {
    public static final BrambleRecordEncoder INSTANCE = new BrambleRecordEncoder();

    // A BrambleRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BrambleRecord.class.cast(value);
    }
}
