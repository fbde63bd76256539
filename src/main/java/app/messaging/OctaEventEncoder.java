package app.messaging;

/** Encoder of OctaEvent, which holds no fields to write. */
public final class OctaEventEncoder implements encoding.FieldEncoder {
    public static final OctaEventEncoder INSTANCE = new OctaEventEncoder();

    @Override
    public void encode(Object value, Object context) {
        OctaEvent.class.cast(value);
    }
}
