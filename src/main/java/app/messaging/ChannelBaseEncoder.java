package app.messaging;

/** Encoder of ChannelBase, which holds no fields to write. */
public final class ChannelBaseEncoder implements encoding.FieldEncoder {
    public static final ChannelBaseEncoder INSTANCE = new ChannelBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        ChannelBase.class.cast(value);
    }
}
