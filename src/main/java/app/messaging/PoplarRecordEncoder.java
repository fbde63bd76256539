package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for PoplarRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class PoplarRecordEncoder implements FieldEncoder {
    public static final PoplarRecordEncoder INSTANCE = new PoplarRecordEncoder();

    // A PoplarRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        PoplarRecord.class.cast(value);
    }
}
