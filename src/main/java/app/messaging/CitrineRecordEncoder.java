package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CitrineRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CitrineRecordEncoder implements FieldEncoder {
    public static final CitrineRecordEncoder INSTANCE = new CitrineRecordEncoder();

    // A CitrineRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CitrineRecord.class.cast(value);
    }
}
