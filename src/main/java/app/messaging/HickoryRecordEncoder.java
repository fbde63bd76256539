package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for HickoryRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class HickoryRecordEncoder implements FieldEncoder {
    public static final HickoryRecordEncoder INSTANCE = new HickoryRecordEncoder();

    // A HickoryRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        HickoryRecord.class.cast(value);
    }
}
