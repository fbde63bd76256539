package app.messaging;

/** Encoder of BaseSchemaI, which holds no fields to write. */
public final class BaseSchemaIEncoder implements encoding.FieldEncoder {
    public static final BaseSchemaIEncoder INSTANCE = new BaseSchemaIEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseSchemaI.class.cast(value);
    }
}
