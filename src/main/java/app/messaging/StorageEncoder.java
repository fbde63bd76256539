package app.messaging;

/** Encoder of StorageRecord, which holds no fields to write. */
public final class StorageEncoder implements encoding.FieldEncoder {
    public static final StorageEncoder INSTANCE = new StorageEncoder();

    @Override
    public void encode(Object value, Object context) {
        StorageRecord.class.cast(value);
    }
}
