package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for MetricRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class MetricEncoder implements FieldEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // A MetricRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        MetricRecord.class.cast(value);
    }
}
