package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CormorantRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CormorantRecordEncoder implements FieldEncoder {
    public static final CormorantRecordEncoder INSTANCE = new CormorantRecordEncoder();

    // A CormorantRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CormorantRecord.class.cast(value);
    }
}
