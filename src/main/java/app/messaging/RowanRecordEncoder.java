package app.messaging;

/** Encoder of RowanRecord, which holds no fields to write. */
public final class RowanRecordEncoder implements encoding.FieldEncoder {
    public static final RowanRecordEncoder INSTANCE = new RowanRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        RowanRecord.class.cast(value);
    }
}
