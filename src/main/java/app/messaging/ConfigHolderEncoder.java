package app.messaging;

/** Encoder of ConfigHolder, which holds no fields to write. */
public final class ConfigHolderEncoder implements encoding.FieldEncoder {
    public static final ConfigHolderEncoder INSTANCE = new ConfigHolderEncoder();

    @Override
    public void encode(Object value, Object context) {
        ConfigHolder.class.cast(value);
    }
}
