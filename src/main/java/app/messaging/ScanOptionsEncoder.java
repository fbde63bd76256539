package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ScanOptions in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ScanOptionsEncoder implements FieldEncoder {
    public static final ScanOptionsEncoder INSTANCE = new ScanOptionsEncoder();

    // A ScanOptions holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ScanOptions.class.cast(value);
    }
}
