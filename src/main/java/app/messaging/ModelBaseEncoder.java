package app.messaging;

/** Encoder of ModelBase, which holds no fields to write. */
public final class ModelBaseEncoder implements encoding.FieldEncoder {
    public static final ModelBaseEncoder INSTANCE = new ModelBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        ModelBase.class.cast(value);
    }
}
