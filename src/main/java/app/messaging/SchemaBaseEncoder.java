package app.messaging;

/** Encoder of SchemaBase, which holds no fields to write. */
public final class SchemaBaseEncoder implements encoding.FieldEncoder {
    public static final SchemaBaseEncoder INSTANCE = new SchemaBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        SchemaBase.class.cast(value);
    }
}
