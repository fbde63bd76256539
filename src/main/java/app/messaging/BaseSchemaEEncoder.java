package app.messaging;

/** Encoder of BaseSchemaE, which holds no fields to write. */
public final class BaseSchemaEEncoder implements encoding.FieldEncoder {
    public static final BaseSchemaEEncoder INSTANCE = new BaseSchemaEEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseSchemaE.class.cast(value);
    }
}
