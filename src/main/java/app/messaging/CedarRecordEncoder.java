package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CedarRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CedarRecordEncoder implements FieldEncoder {
    public static final CedarRecordEncoder INSTANCE = new CedarRecordEncoder();

    // A CedarRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CedarRecord.class.cast(value);
    }
}
