package app.messaging;

/** Encoder of AbstractSessionBase, which holds no fields to write. */
public final class AbstractSessionBaseEncoder implements encoding.FieldEncoder {
    public static final AbstractSessionBaseEncoder INSTANCE = new AbstractSessionBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        AbstractSessionBase.class.cast(value);
    }
}
