package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for OctaEvent in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class OctaEventEncoder implements FieldEncoder {
    public static final OctaEventEncoder INSTANCE = new OctaEventEncoder();

    // A OctaEvent holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        OctaEvent.class.cast(value);
    }
}
