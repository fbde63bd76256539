package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CloverRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CloverRecordEncoder implements FieldEncoder {
    public static final CloverRecordEncoder INSTANCE = new CloverRecordEncoder();

    // A CloverRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CloverRecord.class.cast(value);
    }
}
