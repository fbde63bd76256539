package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for FlintRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class FlintRecordEncoder implements FieldEncoder {
    public static final FlintRecordEncoder INSTANCE = new FlintRecordEncoder();

    // A FlintRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        FlintRecord.class.cast(value);
    }
}
