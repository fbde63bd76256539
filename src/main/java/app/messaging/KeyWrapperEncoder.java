package app.messaging;

/** Encoder of KeyWrapper, which holds no fields to write. */
public final class KeyWrapperEncoder implements encoding.FieldEncoder {
    public static final KeyWrapperEncoder INSTANCE = new KeyWrapperEncoder();

    @Override
    public void encode(Object value, Object context) {
        KeyWrapper.class.cast(value);
    }
}
