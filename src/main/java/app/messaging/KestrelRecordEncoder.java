package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for KestrelRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class KestrelRecordEncoder implements FieldEncoder {
    public static final KestrelRecordEncoder INSTANCE = new KestrelRecordEncoder();

    // A KestrelRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        KestrelRecord.class.cast(value);
    }
}
