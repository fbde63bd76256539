package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ObsidianRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ObsidianRecordEncoder implements FieldEncoder {
    public static final ObsidianRecordEncoder INSTANCE = new ObsidianRecordEncoder();

    // A ObsidianRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ObsidianRecord.class.cast(value);
    }
}
