package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for GazelleRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class GazelleRecordEncoder implements FieldEncoder {
    public static final GazelleRecordEncoder INSTANCE = new GazelleRecordEncoder();

    // A GazelleRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        GazelleRecord.class.cast(value);
    }
}
