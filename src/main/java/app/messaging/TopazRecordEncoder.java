package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for TopazRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class TopazRecordEncoder implements FieldEncoder {
    public static final TopazRecordEncoder INSTANCE = new TopazRecordEncoder();

    // A TopazRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        TopazRecord.class.cast(value);
    }
}
