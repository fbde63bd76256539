package app.messaging;

/** Encoder of UserRecord, which holds no fields to write. */
public final class UserEncoder implements encoding.FieldEncoder {
    public static final UserEncoder INSTANCE = new UserEncoder();

    @Override
    public void encode(Object value, Object context) {
        UserRecord.class.cast(value);
    }
}
