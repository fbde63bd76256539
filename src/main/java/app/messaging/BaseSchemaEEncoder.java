package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseSchemaE in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseSchemaEEncoder implements FieldEncoder {
    public static final BaseSchemaEEncoder INSTANCE = new BaseSchemaEEncoder();

    // A BaseSchemaE holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseSchemaE.class.cast(value);
    }
}
