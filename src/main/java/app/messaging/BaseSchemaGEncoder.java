package app.messaging;

/** Encoder of BaseSchemaG, which holds no fields to write. */
public final class BaseSchemaGEncoder implements encoding.FieldEncoder {
    public static final BaseSchemaGEncoder INSTANCE = new BaseSchemaGEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseSchemaG.class.cast(value);
    }
}
