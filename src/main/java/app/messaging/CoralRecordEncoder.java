package app.messaging;

/** Encoder of CoralRecord, which holds no fields to write. */
public final class CoralRecordEncoder implements encoding.FieldEncoder {
    public static final CoralRecordEncoder INSTANCE = new CoralRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CoralRecord.class.cast(value);
    }
}
