package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CacheKeyBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CacheKeyBaseEncoder implements FieldEncoder {
    public static final CacheKeyBaseEncoder INSTANCE = new CacheKeyBaseEncoder();

    // A CacheKeyBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CacheKeyBase.class.cast(value);
    }
}
