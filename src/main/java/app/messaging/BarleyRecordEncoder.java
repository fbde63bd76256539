package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BarleyRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BarleyRecordEncoder implements FieldEncoder {
    public static final BarleyRecordEncoder INSTANCE = new BarleyRecordEncoder();

    // A BarleyRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BarleyRecord.class.cast(value);
    }
}
