package app.messaging;

/** Encoder of ObsidianRecord, which holds no fields to write. */
public final class ObsidianRecordEncoder implements encoding.FieldEncoder {
    public static final ObsidianRecordEncoder INSTANCE = new ObsidianRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        ObsidianRecord.class.cast(value);
    }
}
