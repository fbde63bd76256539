package app.messaging;

/** Encoder of EventSourceBase, which holds no fields to write. */
public final class EventSourceBaseEncoder implements encoding.FieldEncoder {
    public static final EventSourceBaseEncoder INSTANCE = new EventSourceBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        EventSourceBase.class.cast(value);
    }
}
