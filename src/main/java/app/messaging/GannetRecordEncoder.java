package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for GannetRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class GannetRecordEncoder implements FieldEncoder {
    public static final GannetRecordEncoder INSTANCE = new GannetRecordEncoder();

    // A GannetRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        GannetRecord.class.cast(value);
    }
}
