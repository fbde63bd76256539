package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for TamarackRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class TamarackRecordEncoder implements FieldEncoder {
    public static final TamarackRecordEncoder INSTANCE = new TamarackRecordEncoder();

    // A TamarackRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        TamarackRecord.class.cast(value);
    }
}
