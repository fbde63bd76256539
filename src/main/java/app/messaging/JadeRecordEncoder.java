package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for JadeRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class JadeRecordEncoder implements FieldEncoder {
    public static final JadeRecordEncoder INSTANCE = new JadeRecordEncoder();

    // A JadeRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        JadeRecord.class.cast(value);
    }
}
