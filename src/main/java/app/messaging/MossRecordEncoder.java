package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for MossRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class MossRecordEncoder implements FieldEncoder {
    public static final MossRecordEncoder INSTANCE = new MossRecordEncoder();

    // A MossRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        MossRecord.class.cast(value);
    }
}
