package app.messaging;

/** Encoder of AlderRecord, which holds no fields to write. */
public final class AlderRecordEncoder implements encoding.FieldEncoder {
    public static final AlderRecordEncoder INSTANCE = new AlderRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        AlderRecord.class.cast(value);
    }
}
