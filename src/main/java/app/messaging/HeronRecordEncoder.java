package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for HeronRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class HeronRecordEncoder implements FieldEncoder {
    public static final HeronRecordEncoder INSTANCE = new HeronRecordEncoder();

    // A HeronRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        HeronRecord.class.cast(value);
    }
}
