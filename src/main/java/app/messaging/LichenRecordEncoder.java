package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for LichenRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class LichenRecordEncoder implements FieldEncoder {
    public static final LichenRecordEncoder INSTANCE = new LichenRecordEncoder();

    // A LichenRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        LichenRecord.class.cast(value);
    }
}
