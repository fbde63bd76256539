package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for KingfisherRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class KingfisherRecordEncoder implements FieldEncoder {
    public static final KingfisherRecordEncoder INSTANCE = new KingfisherRecordEncoder();

    // A KingfisherRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        KingfisherRecord.class.cast(value);
    }
}
