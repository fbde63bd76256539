package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for EventSourceBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class EventSourceBaseEncoder implements FieldEncoder {
    public static final EventSourceBaseEncoder INSTANCE = new EventSourceBaseEncoder();

    // A EventSourceBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        EventSourceBase.class.cast(value);
    }
}
