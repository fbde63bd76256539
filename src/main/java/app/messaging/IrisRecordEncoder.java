package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for IrisRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class IrisRecordEncoder implements FieldEncoder {
    public static final IrisRecordEncoder INSTANCE = new IrisRecordEncoder();

    // A IrisRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        IrisRecord.class.cast(value);
    }
}
