package app.messaging;

/** Encoder of BaseHandlerE, which holds no fields to write. */
public final class BaseHandlerEEncoder implements encoding.FieldEncoder {
    public static final BaseHandlerEEncoder INSTANCE = new BaseHandlerEEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseHandlerE.class.cast(value);
    }
}
