package app.messaging;

/** Encoder of CormorantRecord, which holds no fields to write. */
public final class CormorantRecordEncoder implements encoding.FieldEncoder {
    public static final CormorantRecordEncoder INSTANCE = new CormorantRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CormorantRecord.class.cast(value);
    }
}
