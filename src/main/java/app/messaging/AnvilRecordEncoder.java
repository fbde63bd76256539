package app.messaging;

/** Encoder of AnvilRecord, which holds no fields to write. */
public final class AnvilRecordEncoder implements encoding.FieldEncoder {
    public static final AnvilRecordEncoder INSTANCE = new AnvilRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        AnvilRecord.class.cast(value);
    }
}
