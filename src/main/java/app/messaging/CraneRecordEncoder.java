package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CraneRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CraneRecordEncoder implements FieldEncoder {
    public static final CraneRecordEncoder INSTANCE = new CraneRecordEncoder();

    // A CraneRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CraneRecord.class.cast(value);
    }
}
