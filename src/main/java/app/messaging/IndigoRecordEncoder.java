package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for IndigoRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class IndigoRecordEncoder implements FieldEncoder {
    public static final IndigoRecordEncoder INSTANCE = new IndigoRecordEncoder();

    // A IndigoRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        IndigoRecord.class.cast(value);
    }
}
