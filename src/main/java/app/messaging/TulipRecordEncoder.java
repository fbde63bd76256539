package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for TulipRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class TulipRecordEncoder implements FieldEncoder {
    public static final TulipRecordEncoder INSTANCE = new TulipRecordEncoder();

    // A TulipRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        TulipRecord.class.cast(value);
    }
}
