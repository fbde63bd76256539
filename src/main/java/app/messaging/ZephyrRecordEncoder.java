package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ZephyrRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ZephyrRecordEncoder implements FieldEncoder {
    public static final ZephyrRecordEncoder INSTANCE = new ZephyrRecordEncoder();

    // A ZephyrRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ZephyrRecord.class.cast(value);
    }
}
