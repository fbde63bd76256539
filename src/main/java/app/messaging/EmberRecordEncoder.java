package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for EmberRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class EmberRecordEncoder implements FieldEncoder {
    public static final EmberRecordEncoder INSTANCE = new EmberRecordEncoder();

    // A EmberRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        EmberRecord.class.cast(value);
    }
}
