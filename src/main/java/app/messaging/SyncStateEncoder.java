package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for SyncState in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class SyncStateEncoder implements FieldEncoder {
    public static final SyncStateEncoder INSTANCE = new SyncStateEncoder();

    // A SyncState holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        SyncState.class.cast(value);
    }
}
