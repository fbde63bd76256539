package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for FoxgloveRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class FoxgloveRecordEncoder implements FieldEncoder {
    public static final FoxgloveRecordEncoder INSTANCE = new FoxgloveRecordEncoder();

    // A FoxgloveRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        FoxgloveRecord.class.cast(value);
    }
}
