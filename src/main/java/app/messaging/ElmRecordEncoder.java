package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ElmRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ElmRecordEncoder implements FieldEncoder {
    public static final ElmRecordEncoder INSTANCE = new ElmRecordEncoder();

    // A ElmRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ElmRecord.class.cast(value);
    }
}
