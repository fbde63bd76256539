package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AnvilRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AnvilRecordEncoder implements FieldEncoder {
    public static final AnvilRecordEncoder INSTANCE = new AnvilRecordEncoder();

    // A AnvilRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AnvilRecord.class.cast(value);
    }
}
