package app.messaging;

/** Encoder of BaseSchemaB, which holds no fields to write. */
public final class BaseSchemaBEncoder implements encoding.FieldEncoder {
    public static final BaseSchemaBEncoder INSTANCE = new BaseSchemaBEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseSchemaB.class.cast(value);
    }
}
