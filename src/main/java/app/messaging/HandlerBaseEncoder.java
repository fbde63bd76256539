package app.messaging;

/** Encoder of HandlerBase, which holds no fields to write. */
public final class HandlerBaseEncoder implements encoding.FieldEncoder {
    public static final HandlerBaseEncoder INSTANCE = new HandlerBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        HandlerBase.class.cast(value);
    }
}
