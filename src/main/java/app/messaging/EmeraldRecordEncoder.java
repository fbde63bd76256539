package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for EmeraldRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class EmeraldRecordEncoder implements FieldEncoder {
    public static final EmeraldRecordEncoder INSTANCE = new EmeraldRecordEncoder();

    // A EmeraldRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        EmeraldRecord.class.cast(value);
    }
}
