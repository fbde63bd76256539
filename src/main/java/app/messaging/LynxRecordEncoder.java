package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for LynxRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class LynxRecordEncoder implements FieldEncoder {
    public static final LynxRecordEncoder INSTANCE = new LynxRecordEncoder();

    // A LynxRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        LynxRecord.class.cast(value);
    }
}
