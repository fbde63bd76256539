package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ConfigHolder in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ConfigHolderEncoder implements FieldEncoder {
    public static final ConfigHolderEncoder INSTANCE = new ConfigHolderEncoder();

    // A ConfigHolder holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ConfigHolder.class.cast(value);
    }
}
