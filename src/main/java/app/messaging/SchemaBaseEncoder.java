package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for SchemaBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class SchemaBaseEncoder implements FieldEncoder {
    public static final SchemaBaseEncoder INSTANCE = new SchemaBaseEncoder();

    // A SchemaBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        SchemaBase.class.cast(value);
    }
}
