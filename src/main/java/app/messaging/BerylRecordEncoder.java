package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BerylRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BerylRecordEncoder implements FieldEncoder {
    public static final BerylRecordEncoder INSTANCE = new BerylRecordEncoder();

    // A BerylRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BerylRecord.class.cast(value);
    }
}
