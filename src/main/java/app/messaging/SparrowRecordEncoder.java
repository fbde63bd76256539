package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for SparrowRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class SparrowRecordEncoder implements FieldEncoder {
    public static final SparrowRecordEncoder INSTANCE = new SparrowRecordEncoder();

    // A SparrowRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        SparrowRecord.class.cast(value);
    }
}
