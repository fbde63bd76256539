package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CicadaRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CicadaRecordEncoder implements FieldEncoder {
    public static final CicadaRecordEncoder INSTANCE = new CicadaRecordEncoder();

    // A CicadaRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CicadaRecord.class.cast(value);
    }
}
