package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for MeadowRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class MeadowRecordEncoder implements FieldEncoder {
    public static final MeadowRecordEncoder INSTANCE = new MeadowRecordEncoder();

    // A MeadowRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        MeadowRecord.class.cast(value);
    }
}
