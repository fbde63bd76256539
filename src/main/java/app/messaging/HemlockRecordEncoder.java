package app.messaging;

/** Encoder of HemlockRecord, which holds no fields to write. */
public final class HemlockRecordEncoder implements encoding.FieldEncoder {
    public static final HemlockRecordEncoder INSTANCE = new HemlockRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        HemlockRecord.class.cast(value);
    }
}
