package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for NectarRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class NectarRecordEncoder implements FieldEncoder {
    public static final NectarRecordEncoder INSTANCE = new NectarRecordEncoder();

    // A NectarRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        NectarRecord.class.cast(value);
    }
}
