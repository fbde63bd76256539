package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for JayRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class JayRecordEncoder implements FieldEncoder {
    public static final JayRecordEncoder INSTANCE = new JayRecordEncoder();

    // A JayRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        JayRecord.class.cast(value);
    }
}
