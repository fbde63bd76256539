package app.messaging;

/** Encoder of CacheKeyBase, which holds no fields to write. */
public final class CacheKeyBaseEncoder implements encoding.FieldEncoder {
    public static final CacheKeyBaseEncoder INSTANCE = new CacheKeyBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        CacheKeyBase.class.cast(value);
    }
}
