package app.messaging;

/** Encoder of AbstractClientBase, which holds no fields to write. */
public final class AbstractClientBaseEncoder implements encoding.FieldEncoder {
    public static final AbstractClientBaseEncoder INSTANCE = new AbstractClientBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        AbstractClientBase.class.cast(value);
    }
}
