package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for GullRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class GullRecordEncoder implements FieldEncoder {
    public static final GullRecordEncoder INSTANCE = new GullRecordEncoder();

    // A GullRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        GullRecord.class.cast(value);
    }
}
