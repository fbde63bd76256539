package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CrocusRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CrocusRecordEncoder implements FieldEncoder {
    public static final CrocusRecordEncoder INSTANCE = new CrocusRecordEncoder();

    // A CrocusRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CrocusRecord.class.cast(value);
    }
}
