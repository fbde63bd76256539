package app.messaging;

/** Encoder of DaisyRecord, which holds no fields to write. */
public final class DaisyRecordEncoder implements encoding.FieldEncoder {
    public static final DaisyRecordEncoder INSTANCE = new DaisyRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        DaisyRecord.class.cast(value);
    }
}
