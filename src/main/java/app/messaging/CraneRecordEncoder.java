package app.messaging;

/** Encoder of CraneRecord, which holds no fields to write. */
public final class CraneRecordEncoder implements encoding.FieldEncoder {
    public static final CraneRecordEncoder INSTANCE = new CraneRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CraneRecord.class.cast(value);
    }
}
