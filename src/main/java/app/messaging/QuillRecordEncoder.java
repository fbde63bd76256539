package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for QuillRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class QuillRecordEncoder implements FieldEncoder {
    public static final QuillRecordEncoder INSTANCE = new QuillRecordEncoder();

    // A QuillRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        QuillRecord.class.cast(value);
    }
}
