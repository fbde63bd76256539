package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ShaleRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ShaleRecordEncoder implements FieldEncoder {
    public static final ShaleRecordEncoder INSTANCE = new ShaleRecordEncoder();

    // A ShaleRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ShaleRecord.class.cast(value);
    }
}
