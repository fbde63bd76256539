package app.messaging;

/** Encoder of AcornRecord, which holds no fields to write. */
public final class AcornRecordEncoder implements encoding.FieldEncoder {
    public static final AcornRecordEncoder INSTANCE = new AcornRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        AcornRecord.class.cast(value);
    }
}
