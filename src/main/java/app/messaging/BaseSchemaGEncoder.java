package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseSchemaG in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseSchemaGEncoder implements FieldEncoder {
    public static final BaseSchemaGEncoder INSTANCE = new BaseSchemaGEncoder();

    // A BaseSchemaG holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseSchemaG.class.cast(value);
    }
}
