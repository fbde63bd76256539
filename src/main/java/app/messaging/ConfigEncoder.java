package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AbstractRecordC in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ConfigEncoder implements FieldEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    // A AbstractRecordC holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AbstractRecordC.class.cast(value);
    }
}
