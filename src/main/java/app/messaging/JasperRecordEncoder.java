package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for JasperRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class JasperRecordEncoder implements FieldEncoder {
    public static final JasperRecordEncoder INSTANCE = new JasperRecordEncoder();

    // A JasperRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        JasperRecord.class.cast(value);
    }
}
