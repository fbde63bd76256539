package app.messaging;

/** Encoder of MetricRecord, which holds no fields to write. */
public final class MetricEncoder implements encoding.FieldEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    @Override
    public void encode(Object value, Object context) {
        MetricRecord.class.cast(value);
    }
}
