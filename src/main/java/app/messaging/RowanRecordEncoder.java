package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for RowanRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class RowanRecordEncoder implements FieldEncoder {
    public static final RowanRecordEncoder INSTANCE = new RowanRecordEncoder();

    // A RowanRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        RowanRecord.class.cast(value);
    }
}
