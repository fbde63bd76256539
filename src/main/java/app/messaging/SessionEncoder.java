package app.messaging;

/** Encoder of SessionRecord, which holds no fields to write. */
public final class SessionEncoder implements encoding.FieldEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    @Override
    public void encode(Object value, Object context) {
        SessionRecord.class.cast(value);
    }
}
