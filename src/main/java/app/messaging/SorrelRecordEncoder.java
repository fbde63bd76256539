package app.messaging;

/** Encoder of SorrelRecord, which holds no fields to write. */
public final class SorrelRecordEncoder implements encoding.FieldEncoder {
    public static final SorrelRecordEncoder INSTANCE = new SorrelRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        SorrelRecord.class.cast(value);
    }
}
