package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for WalnutRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class WalnutRecordEncoder implements FieldEncoder {
    public static final WalnutRecordEncoder INSTANCE = new WalnutRecordEncoder();

    // A WalnutRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        WalnutRecord.class.cast(value);
    }
}
