package app.messaging;

/** Encoder of LagoonRecord, which holds no fields to write. */
public final class LagoonRecordEncoder implements encoding.FieldEncoder {
    public static final LagoonRecordEncoder INSTANCE = new LagoonRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        LagoonRecord.class.cast(value);
    }
}
