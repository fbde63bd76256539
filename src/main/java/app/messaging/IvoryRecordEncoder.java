package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for IvoryRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class IvoryRecordEncoder implements FieldEncoder {
    public static final IvoryRecordEncoder INSTANCE = new IvoryRecordEncoder();

    // A IvoryRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        IvoryRecord.class.cast(value);
    }
}
