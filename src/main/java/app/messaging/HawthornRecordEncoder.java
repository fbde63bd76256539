package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for HawthornRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class HawthornRecordEncoder implements FieldEncoder {
    public static final HawthornRecordEncoder INSTANCE = new HawthornRecordEncoder();

    // A HawthornRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        HawthornRecord.class.cast(value);
    }
}
