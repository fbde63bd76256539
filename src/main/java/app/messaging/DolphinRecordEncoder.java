package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for DolphinRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class DolphinRecordEncoder implements FieldEncoder {
    public static final DolphinRecordEncoder INSTANCE = new DolphinRecordEncoder();

    // A DolphinRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        DolphinRecord.class.cast(value);
    }
}
