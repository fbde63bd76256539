package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ProbeRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ProbeEncoder implements FieldEncoder {
    public static final ProbeEncoder INSTANCE = new ProbeEncoder();

    // A ProbeRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ProbeRecord.class.cast(value);
    }
}
