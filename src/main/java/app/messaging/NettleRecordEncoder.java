package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for NettleRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class NettleRecordEncoder implements FieldEncoder {
    public static final NettleRecordEncoder INSTANCE = new NettleRecordEncoder();

    // A NettleRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        NettleRecord.class.cast(value);
    }
}
