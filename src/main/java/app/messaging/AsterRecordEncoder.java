package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AsterRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AsterRecordEncoder implements FieldEncoder {
    public static final AsterRecordEncoder INSTANCE = new AsterRecordEncoder();

    // A AsterRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AsterRecord.class.cast(value);
    }
}
