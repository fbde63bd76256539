package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for DuneRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class DuneRecordEncoder implements FieldEncoder {
    public static final DuneRecordEncoder INSTANCE = new DuneRecordEncoder();

    // A DuneRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        DuneRecord.class.cast(value);
    }
}
