package app.messaging;

/** Encoder of FlintRecord, which holds no fields to write. */
public final class FlintRecordEncoder implements encoding.FieldEncoder {
    public static final FlintRecordEncoder INSTANCE = new FlintRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        FlintRecord.class.cast(value);
    }
}
