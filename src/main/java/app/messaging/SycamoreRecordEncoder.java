package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for SycamoreRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class SycamoreRecordEncoder implements FieldEncoder {
    public static final SycamoreRecordEncoder INSTANCE = new SycamoreRecordEncoder();

    // A SycamoreRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        SycamoreRecord.class.cast(value);
    }
}
