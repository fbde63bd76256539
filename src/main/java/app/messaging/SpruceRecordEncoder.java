package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for SpruceRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class SpruceRecordEncoder implements FieldEncoder {
    public static final SpruceRecordEncoder INSTANCE = new SpruceRecordEncoder();

    // A SpruceRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        SpruceRecord.class.cast(value);
    }
}
