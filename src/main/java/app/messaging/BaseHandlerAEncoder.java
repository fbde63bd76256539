package app.messaging;

/** Encoder of BaseHandlerA, which holds no fields to write. */
public final class BaseHandlerAEncoder implements encoding.FieldEncoder {
    public static final BaseHandlerAEncoder INSTANCE = new BaseHandlerAEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseHandlerA.class.cast(value);
    }
}
