package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BirchRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BirchRecordEncoder implements FieldEncoder {
    public static final BirchRecordEncoder INSTANCE = new BirchRecordEncoder();

    // A BirchRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BirchRecord.class.cast(value);
    }
}
