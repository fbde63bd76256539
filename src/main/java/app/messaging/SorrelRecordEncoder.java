package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for SorrelRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class SorrelRecordEncoder implements FieldEncoder {
    public static final SorrelRecordEncoder INSTANCE = new SorrelRecordEncoder();

    // A SorrelRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        SorrelRecord.class.cast(value);
    }
}
