package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ApricotRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ApricotRecordEncoder implements FieldEncoder {
    public static final ApricotRecordEncoder INSTANCE = new ApricotRecordEncoder();

    // A ApricotRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ApricotRecord.class.cast(value);
    }
}
