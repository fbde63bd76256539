package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for FernRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class FernRecordEncoder implements FieldEncoder {
    public static final FernRecordEncoder INSTANCE = new FernRecordEncoder();

    // A FernRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        FernRecord.class.cast(value);
    }
}
