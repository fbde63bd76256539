package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for NimbusRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class NimbusRecordEncoder implements FieldEncoder {
    public static final NimbusRecordEncoder INSTANCE = new NimbusRecordEncoder();

    // A NimbusRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        NimbusRecord.class.cast(value);
    }
}
