package app.messaging;

/** Encoder of BaseHandlerB, which holds no fields to write. */
public final class BaseHandlerBEncoder implements encoding.FieldEncoder {
    public static final BaseHandlerBEncoder INSTANCE = new BaseHandlerBEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseHandlerB.class.cast(value);
    }
}
