package app.messaging;

/** Encoder of BaseHandlerC, which holds no fields to write. */
public final class BaseHandlerCEncoder implements encoding.FieldEncoder {
    public static final BaseHandlerCEncoder INSTANCE = new BaseHandlerCEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseHandlerC.class.cast(value);
    }
}
