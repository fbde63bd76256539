package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for HemlockRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class HemlockRecordEncoder implements FieldEncoder {
    public static final HemlockRecordEncoder INSTANCE = new HemlockRecordEncoder();

    // A HemlockRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        HemlockRecord.class.cast(value);
    }
}
