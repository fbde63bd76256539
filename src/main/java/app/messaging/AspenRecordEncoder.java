package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AspenRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AspenRecordEncoder implements FieldEncoder {
    public static final AspenRecordEncoder INSTANCE = new AspenRecordEncoder();

    // A AspenRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AspenRecord.class.cast(value);
    }
}
