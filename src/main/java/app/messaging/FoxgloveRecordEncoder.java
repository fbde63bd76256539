package app.messaging;

/** Encoder of FoxgloveRecord, which holds no fields to write. */
public final class FoxgloveRecordEncoder implements encoding.FieldEncoder {
    public static final FoxgloveRecordEncoder INSTANCE = new FoxgloveRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        FoxgloveRecord.class.cast(value);
    }
}
