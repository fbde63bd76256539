package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for JuniperRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class JuniperRecordEncoder implements FieldEncoder {
    public static final JuniperRecordEncoder INSTANCE = new JuniperRecordEncoder();

    // A JuniperRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        JuniperRecord.class.cast(value);
    }
}
