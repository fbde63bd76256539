package app.messaging;

/** Encoder of BaseHandlerD, which holds no fields to write. */
public final class BaseHandlerDEncoder implements encoding.FieldEncoder {
    public static final BaseHandlerDEncoder INSTANCE = new BaseHandlerDEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseHandlerD.class.cast(value);
    }
}
