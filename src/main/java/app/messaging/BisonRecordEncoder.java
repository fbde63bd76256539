package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BisonRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BisonRecordEncoder implements FieldEncoder {
    public static final BisonRecordEncoder INSTANCE = new BisonRecordEncoder();

    // A BisonRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BisonRecord.class.cast(value);
    }
}
