package app.messaging;

/** Encoder of MessageBase, which holds no fields to write. */
public final class MessageBaseEncoder implements encoding.FieldEncoder {
    public static final MessageBaseEncoder INSTANCE = new MessageBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        MessageBase.class.cast(value);
    }
}
