package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseRecordEncoder implements FieldEncoder {
    public static final BaseRecordEncoder INSTANCE = new BaseRecordEncoder();

    // A BaseRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseRecord.class.cast(value);
    }
}
