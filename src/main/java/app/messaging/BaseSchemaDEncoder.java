package app.messaging;

/** Encoder of BaseSchemaD, which holds no fields to write. */
public final class BaseSchemaDEncoder implements encoding.FieldEncoder {
    public static final BaseSchemaDEncoder INSTANCE = new BaseSchemaDEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseSchemaD.class.cast(value);
    }
}
