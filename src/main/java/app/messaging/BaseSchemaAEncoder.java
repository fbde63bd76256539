package app.messaging;

/** Encoder of BaseSchemaA, which holds no fields to write. */
public final class BaseSchemaAEncoder implements encoding.FieldEncoder {
    public static final BaseSchemaAEncoder INSTANCE = new BaseSchemaAEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseSchemaA.class.cast(value);
    }
}
