package app.messaging;

/** Encoder of UmberRecord, which holds no fields to write. */
public final class UmberRecordEncoder implements encoding.FieldEncoder {
    public static final UmberRecordEncoder INSTANCE = new UmberRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        UmberRecord.class.cast(value);
    }
}
