package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CinderRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CinderRecordEncoder implements FieldEncoder {
    public static final CinderRecordEncoder INSTANCE = new CinderRecordEncoder();

    // A CinderRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CinderRecord.class.cast(value);
    }
}
