package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AntlerRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AntlerRecordEncoder implements FieldEncoder {
    public static final AntlerRecordEncoder INSTANCE = new AntlerRecordEncoder();

    // A AntlerRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AntlerRecord.class.cast(value);
    }
}
