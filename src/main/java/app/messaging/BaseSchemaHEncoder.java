package app.messaging;

/** Encoder of BaseSchemaH, which holds no fields to write. */
public final class BaseSchemaHEncoder implements encoding.FieldEncoder {
    public static final BaseSchemaHEncoder INSTANCE = new BaseSchemaHEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseSchemaH.class.cast(value);
    }
}
