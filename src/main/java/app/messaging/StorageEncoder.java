package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for StorageRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class StorageEncoder implements FieldEncoder {
    public static final StorageEncoder INSTANCE = new StorageEncoder();

    // A StorageRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        StorageRecord.class.cast(value);
    }
}
