package app.messaging;

/** Encoder of BirchRecord, which holds no fields to write. */
public final class BirchRecordEncoder implements encoding.FieldEncoder {
    public static final BirchRecordEncoder INSTANCE = new BirchRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        BirchRecord.class.cast(value);
    }
}
