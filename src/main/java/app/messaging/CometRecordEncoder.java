package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for CometRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class CometRecordEncoder implements FieldEncoder {
    public static final CometRecordEncoder INSTANCE = new CometRecordEncoder();

    // A CometRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        CometRecord.class.cast(value);
    }
}
