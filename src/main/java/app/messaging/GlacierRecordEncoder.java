package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for GlacierRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class GlacierRecordEncoder implements FieldEncoder {
    public static final GlacierRecordEncoder INSTANCE = new GlacierRecordEncoder();

    // A GlacierRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        GlacierRecord.class.cast(value);
    }
}
