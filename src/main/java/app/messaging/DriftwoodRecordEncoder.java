package app.messaging;

/** Encoder of DriftwoodRecord, which holds no fields to write. */
public final class DriftwoodRecordEncoder implements encoding.FieldEncoder {
    public static final DriftwoodRecordEncoder INSTANCE = new DriftwoodRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        DriftwoodRecord.class.cast(value);
    }
}
