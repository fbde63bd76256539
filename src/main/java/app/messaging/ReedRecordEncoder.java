package app.messaging;

/** Encoder of ReedRecord, which holds no fields to write. */
public final class ReedRecordEncoder implements encoding.FieldEncoder {
    public static final ReedRecordEncoder INSTANCE = new ReedRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        ReedRecord.class.cast(value);
    }
}
