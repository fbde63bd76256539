package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for DahliaRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class DahliaRecordEncoder implements FieldEncoder {
    public static final DahliaRecordEncoder INSTANCE = new DahliaRecordEncoder();

    // A DahliaRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        DahliaRecord.class.cast(value);
    }
}
