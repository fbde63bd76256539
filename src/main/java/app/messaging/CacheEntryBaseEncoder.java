package app.messaging;

/** Encoder of CacheEntryBase, which holds no fields to write. */
public final class CacheEntryBaseEncoder implements encoding.FieldEncoder {
    public static final CacheEntryBaseEncoder INSTANCE = new CacheEntryBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        CacheEntryBase.class.cast(value);
    }
}
