package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseSchemaI in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseSchemaIEncoder implements FieldEncoder {
    public static final BaseSchemaIEncoder INSTANCE = new BaseSchemaIEncoder();

    // A BaseSchemaI holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseSchemaI.class.cast(value);
    }
}
