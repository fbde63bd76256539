package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for SlateRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class SlateRecordEncoder implements FieldEncoder {
    public static final SlateRecordEncoder INSTANCE = new SlateRecordEncoder();

    // A SlateRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        SlateRecord.class.cast(value);
    }
}
