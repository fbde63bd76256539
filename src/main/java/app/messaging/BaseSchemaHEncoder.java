package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseSchemaH in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseSchemaHEncoder implements FieldEncoder {
    public static final BaseSchemaHEncoder INSTANCE = new BaseSchemaHEncoder();

    // A BaseSchemaH holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseSchemaH.class.cast(value);
    }
}
