package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for LarchRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class LarchRecordEncoder implements FieldEncoder {
    public static final LarchRecordEncoder INSTANCE = new LarchRecordEncoder();

    // A LarchRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        LarchRecord.class.cast(value);
    }
}
