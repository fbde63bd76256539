package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for OpalRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class OpalRecordEncoder implements FieldEncoder {
    public static final OpalRecordEncoder INSTANCE = new OpalRecordEncoder();

    // A OpalRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        OpalRecord.class.cast(value);
    }
}
