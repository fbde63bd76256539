package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ListenerBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ListenerBaseEncoder implements FieldEncoder {
    public static final ListenerBaseEncoder INSTANCE = new ListenerBaseEncoder();

    // A ListenerBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ListenerBase.class.cast(value);
    }
}
