package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseSchemaA in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseSchemaAEncoder implements FieldEncoder {
    public static final BaseSchemaAEncoder INSTANCE = new BaseSchemaAEncoder();

    // A BaseSchemaA holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseSchemaA.class.cast(value);
    }
}
