package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for MarbleRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class MarbleRecordEncoder implements FieldEncoder {
    public static final MarbleRecordEncoder INSTANCE = new MarbleRecordEncoder();

    // A MarbleRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        MarbleRecord.class.cast(value);
    }
}
