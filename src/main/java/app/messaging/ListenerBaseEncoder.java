package app.messaging;

/** Encoder of ListenerBase, which holds no fields to write. */
public final class ListenerBaseEncoder implements encoding.FieldEncoder {
    public static final ListenerBaseEncoder INSTANCE = new ListenerBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        ListenerBase.class.cast(value);
    }
}
