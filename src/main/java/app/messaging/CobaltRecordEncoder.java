package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CobaltRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CobaltRecordEncoder implements FieldEncoder {
    public static final CobaltRecordEncoder INSTANCE = new CobaltRecordEncoder();

    // A CobaltRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CobaltRecord.class.cast(value);
    }
}
