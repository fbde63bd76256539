package app.messaging;

/** Encoder of ProtoBase, which holds no fields to write. */
public final class ProtoBaseEncoder implements encoding.FieldEncoder {
    public static final ProtoBaseEncoder INSTANCE = new ProtoBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        ProtoBase.class.cast(value);
    }
}
