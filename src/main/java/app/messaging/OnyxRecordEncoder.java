package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for OnyxRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class OnyxRecordEncoder implements FieldEncoder {
    public static final OnyxRecordEncoder INSTANCE = new OnyxRecordEncoder();

    // A OnyxRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        OnyxRecord.class.cast(value);
    }
}
