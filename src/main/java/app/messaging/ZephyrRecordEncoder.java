package app.messaging;

/** Encoder of ZephyrRecord, which holds no fields to write. */
public final class ZephyrRecordEncoder implements encoding.FieldEncoder {
    public static final ZephyrRecordEncoder INSTANCE = new ZephyrRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        ZephyrRecord.class.cast(value);
    }
}
