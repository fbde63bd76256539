package app.messaging;

/** Encoder of SyncState, which holds no fields to write. */
public final class SyncStateEncoder implements encoding.FieldEncoder {
    public static final SyncStateEncoder INSTANCE = new SyncStateEncoder();

    @Override
    public void encode(Object value, Object context) {
        SyncState.class.cast(value);
    }
}
