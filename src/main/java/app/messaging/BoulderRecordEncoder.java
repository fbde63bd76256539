package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BoulderRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BoulderRecordEncoder implements FieldEncoder {
    public static final BoulderRecordEncoder INSTANCE = new BoulderRecordEncoder();

    // A BoulderRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BoulderRecord.class.cast(value);
    }
}
