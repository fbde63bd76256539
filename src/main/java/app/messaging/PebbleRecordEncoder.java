package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for PebbleRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class PebbleRecordEncoder implements FieldEncoder {
    public static final PebbleRecordEncoder INSTANCE = new PebbleRecordEncoder();

    // A PebbleRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        PebbleRecord.class.cast(value);
    }
}
