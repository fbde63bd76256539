package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for FalconRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class FalconRecordEncoder implements FieldEncoder {
    public static final FalconRecordEncoder INSTANCE = new FalconRecordEncoder();

    // A FalconRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        FalconRecord.class.cast(value);
    }
}
