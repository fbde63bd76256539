package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BluebellRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BluebellRecordEncoder implements FieldEncoder {
    public static final BluebellRecordEncoder INSTANCE = new BluebellRecordEncoder();

    // A BluebellRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BluebellRecord.class.cast(value);
    }
}
