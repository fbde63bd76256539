package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for YewRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class YewRecordEncoder implements FieldEncoder {
    public static final YewRecordEncoder INSTANCE = new YewRecordEncoder();

    // A YewRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        YewRecord.class.cast(value);
    }
}
