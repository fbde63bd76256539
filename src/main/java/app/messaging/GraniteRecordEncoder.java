package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for GraniteRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class GraniteRecordEncoder implements FieldEncoder {
    public static final GraniteRecordEncoder INSTANCE = new GraniteRecordEncoder();

    // A GraniteRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        GraniteRecord.class.cast(value);
    }
}
