package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ModelBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ModelBaseEncoder implements FieldEncoder {
    public static final ModelBaseEncoder INSTANCE = new ModelBaseEncoder();

    // A ModelBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ModelBase.class.cast(value);
    }
}
