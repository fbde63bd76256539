package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ChestnutRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ChestnutRecordEncoder implements FieldEncoder {
    public static final ChestnutRecordEncoder INSTANCE = new ChestnutRecordEncoder();

    // A ChestnutRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ChestnutRecord.class.cast(value);
    }
}
