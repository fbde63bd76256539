package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for OcelotRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class OcelotRecordEncoder implements FieldEncoder {
    public static final OcelotRecordEncoder INSTANCE = new OcelotRecordEncoder();

    // A OcelotRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        OcelotRecord.class.cast(value);
    }
}
