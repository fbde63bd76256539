package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for LarkRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class LarkRecordEncoder implements FieldEncoder {
    public static final LarkRecordEncoder INSTANCE = new LarkRecordEncoder();

    // A LarkRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        LarkRecord.class.cast(value);
    }
}
