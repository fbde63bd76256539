package app.messaging;

/** Encoder of CanyonRecord, which holds no fields to write. */
public final class CanyonRecordEncoder implements encoding.FieldEncoder {
    public static final CanyonRecordEncoder INSTANCE = new CanyonRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CanyonRecord.class.cast(value);
    }
}
