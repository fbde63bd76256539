package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AzaleaRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AzaleaRecordEncoder implements FieldEncoder {
    public static final AzaleaRecordEncoder INSTANCE = new AzaleaRecordEncoder();

    // A AzaleaRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AzaleaRecord.class.cast(value);
    }
}
