package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for KelpRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class KelpRecordEncoder implements FieldEncoder {
    public static final KelpRecordEncoder INSTANCE = new KelpRecordEncoder();

    // A KelpRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        KelpRecord.class.cast(value);
    }
}
