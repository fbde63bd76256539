package app.messaging;

/** Encoder of BaseHandlerF, which holds no fields to write. */
public final class BaseHandlerFEncoder implements encoding.FieldEncoder {
    public static final BaseHandlerFEncoder INSTANCE = new BaseHandlerFEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseHandlerF.class.cast(value);
    }
}
