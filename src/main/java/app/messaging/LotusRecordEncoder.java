package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for LotusRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class LotusRecordEncoder implements FieldEncoder {
    public static final LotusRecordEncoder INSTANCE = new LotusRecordEncoder();

    // A LotusRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        LotusRecord.class.cast(value);
    }
}
