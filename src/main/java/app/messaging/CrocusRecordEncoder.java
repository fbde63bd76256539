package app.messaging;

/** Encoder of CrocusRecord, which holds no fields to write. */
public final class CrocusRecordEncoder implements encoding.FieldEncoder {
    public static final CrocusRecordEncoder INSTANCE = new CrocusRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CrocusRecord.class.cast(value);
    }
}
