package app.messaging;

/** Encoder of BaseDescriptor, which holds no fields to write. */
public final class BaseDescriptorEncoder implements encoding.FieldEncoder {
    public static final BaseDescriptorEncoder INSTANCE = new BaseDescriptorEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseDescriptor.class.cast(value);
    }
}
