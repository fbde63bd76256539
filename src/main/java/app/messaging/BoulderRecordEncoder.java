package app.messaging;

/** Encoder of BoulderRecord, which holds no fields to write. */
public final class BoulderRecordEncoder implements encoding.FieldEncoder {
    public static final BoulderRecordEncoder INSTANCE = new BoulderRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        BoulderRecord.class.cast(value);
    }
}
