package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for JackalRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class JackalRecordEncoder implements FieldEncoder {
    public static final JackalRecordEncoder INSTANCE = new JackalRecordEncoder();

    // A JackalRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        JackalRecord.class.cast(value);
    }
}
