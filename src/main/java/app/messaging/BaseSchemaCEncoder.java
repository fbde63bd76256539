package app.messaging;

/** Encoder of BaseSchemaC, which holds no fields to write. */
public final class BaseSchemaCEncoder implements encoding.FieldEncoder {
    public static final BaseSchemaCEncoder INSTANCE = new BaseSchemaCEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseSchemaC.class.cast(value);
    }
}
