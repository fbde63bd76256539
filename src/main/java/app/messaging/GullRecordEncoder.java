package app.messaging;

/** Encoder of GullRecord, which holds no fields to write. */
public final class GullRecordEncoder implements encoding.FieldEncoder {
    public static final GullRecordEncoder INSTANCE = new GullRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        GullRecord.class.cast(value);
    }
}
