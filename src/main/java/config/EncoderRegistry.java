package config;

import encoding.FieldEncoder;

import java.util.HashMap;
import java.util.Map;

/**
 * The encoder to use for each value type.
 */
public final class EncoderRegistry {
    public final Map<Class<?>, FieldEncoder> encoders = new HashMap<>();

    public EncoderRegistry register(Class<?> type, FieldEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
