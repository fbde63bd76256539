package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for MicaRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class MicaRecordEncoder implements FieldEncoder {
    public static final MicaRecordEncoder INSTANCE = new MicaRecordEncoder();

    // A MicaRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        MicaRecord.class.cast(value);
    }
}
