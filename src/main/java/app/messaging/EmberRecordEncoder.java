package app.messaging;

/** Encoder of EmberRecord, which holds no fields to write. */
public final class EmberRecordEncoder implements encoding.FieldEncoder {
    public static final EmberRecordEncoder INSTANCE = new EmberRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        EmberRecord.class.cast(value);
    }
}
