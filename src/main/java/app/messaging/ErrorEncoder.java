package app.messaging;

/** Encoder of AbstractRequestBase, which holds no fields to write. */
public final class ErrorEncoder implements encoding.FieldEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    @Override
    public void encode(Object value, Object context) {
        AbstractRequestBase.class.cast(value);
    }
}
