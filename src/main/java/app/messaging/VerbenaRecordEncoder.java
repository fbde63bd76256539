package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for VerbenaRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class VerbenaRecordEncoder implements FieldEncoder {
    public static final VerbenaRecordEncoder INSTANCE = new VerbenaRecordEncoder();

    // A VerbenaRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        VerbenaRecord.class.cast(value);
    }
}
