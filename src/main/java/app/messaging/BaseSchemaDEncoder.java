package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseSchemaD in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseSchemaDEncoder implements FieldEncoder {
    public static final BaseSchemaDEncoder INSTANCE = new BaseSchemaDEncoder();

    // A BaseSchemaD holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseSchemaD.class.cast(value);
    }
}
