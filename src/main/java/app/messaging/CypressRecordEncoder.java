package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CypressRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CypressRecordEncoder implements FieldEncoder {
    public static final CypressRecordEncoder INSTANCE = new CypressRecordEncoder();

    // A CypressRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CypressRecord.class.cast(value);
    }
}
