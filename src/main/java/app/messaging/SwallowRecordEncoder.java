package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for SwallowRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class SwallowRecordEncoder implements FieldEncoder {
    public static final SwallowRecordEncoder INSTANCE = new SwallowRecordEncoder();

    // A SwallowRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        SwallowRecord.class.cast(value);
    }
}
