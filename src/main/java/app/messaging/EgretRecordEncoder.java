package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for EgretRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class EgretRecordEncoder implements FieldEncoder {
    public static final EgretRecordEncoder INSTANCE = new EgretRecordEncoder();

    // A EgretRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        EgretRecord.class.cast(value);
    }
}
