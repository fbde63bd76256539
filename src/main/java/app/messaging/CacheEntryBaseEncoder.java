package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CacheEntryBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CacheEntryBaseEncoder implements FieldEncoder {
    public static final CacheEntryBaseEncoder INSTANCE = new CacheEntryBaseEncoder();

    // A CacheEntryBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CacheEntryBase.class.cast(value);
    }
}
