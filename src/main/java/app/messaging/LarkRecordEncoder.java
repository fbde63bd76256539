package app.messaging;

/** Encoder of LarkRecord, which holds no fields to write. */
public final class LarkRecordEncoder implements encoding.FieldEncoder {
    public static final LarkRecordEncoder INSTANCE = new LarkRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        LarkRecord.class.cast(value);
    }
}
