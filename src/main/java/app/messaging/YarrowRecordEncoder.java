package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for YarrowRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class YarrowRecordEncoder implements FieldEncoder {
    public static final YarrowRecordEncoder INSTANCE = new YarrowRecordEncoder();

    // A YarrowRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        YarrowRecord.class.cast(value);
    }
}
