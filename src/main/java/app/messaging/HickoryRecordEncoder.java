package app.messaging;

/** Encoder of HickoryRecord, which holds no fields to write. */
public final class HickoryRecordEncoder implements encoding.FieldEncoder {
    public static final HickoryRecordEncoder INSTANCE = new HickoryRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        HickoryRecord.class.cast(value);
    }
}
