package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for GingerRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class GingerRecordEncoder implements FieldEncoder {
    public static final GingerRecordEncoder INSTANCE = new GingerRecordEncoder();

    // A GingerRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        GingerRecord.class.cast(value);
    }
}
