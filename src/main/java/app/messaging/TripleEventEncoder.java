package app.messaging;

/** Encoder of TripleEvent, which holds no fields to write. */
public final class TripleEventEncoder implements encoding.FieldEncoder {
    public static final TripleEventEncoder INSTANCE = new TripleEventEncoder();

    @Override
    public void encode(Object value, Object context) {
        TripleEvent.class.cast(value);
    }
}
