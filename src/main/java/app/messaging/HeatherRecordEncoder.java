package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for HeatherRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class HeatherRecordEncoder implements FieldEncoder {
    public static final HeatherRecordEncoder INSTANCE = new HeatherRecordEncoder();

    // A HeatherRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        HeatherRecord.class.cast(value);
    }
}
