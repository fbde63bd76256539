package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for PrairieRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class PrairieRecordEncoder implements FieldEncoder {
    public static final PrairieRecordEncoder INSTANCE = new PrairieRecordEncoder();

    // A PrairieRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        PrairieRecord.class.cast(value);
    }
}
