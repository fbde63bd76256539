package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CanyonRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CanyonRecordEncoder implements FieldEncoder {
    public static final CanyonRecordEncoder INSTANCE = new CanyonRecordEncoder();

    // A CanyonRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CanyonRecord.class.cast(value);
    }
}
