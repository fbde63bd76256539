package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseSchemaC in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseSchemaCEncoder implements FieldEncoder {
    public static final BaseSchemaCEncoder INSTANCE = new BaseSchemaCEncoder();

    // A BaseSchemaC holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseSchemaC.class.cast(value);
    }
}
