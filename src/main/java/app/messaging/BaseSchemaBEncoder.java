package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseSchemaB in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseSchemaBEncoder implements FieldEncoder {
    public static final BaseSchemaBEncoder INSTANCE = new BaseSchemaBEncoder();

    // A BaseSchemaB holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseSchemaB.class.cast(value);
    }
}
