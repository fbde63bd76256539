package app.messaging;

/** Encoder of AbstractRecordC, which holds no fields to write. */
public final class ConfigEncoder implements encoding.FieldEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    @Override
    public void encode(Object value, Object context) {
        AbstractRecordC.class.cast(value);
    }
}
