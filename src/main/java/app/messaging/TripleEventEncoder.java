package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for TripleEvent in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class TripleEventEncoder implements FieldEncoder {
    public static final TripleEventEncoder INSTANCE = new TripleEventEncoder();

    // A TripleEvent holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        TripleEvent.class.cast(value);
    }
}
