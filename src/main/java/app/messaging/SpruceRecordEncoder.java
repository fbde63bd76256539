package app.messaging;

/** Encoder of SpruceRecord, which holds no fields to write. */
public final class SpruceRecordEncoder implements encoding.FieldEncoder {
    public static final SpruceRecordEncoder INSTANCE = new SpruceRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        SpruceRecord.class.cast(value);
    }
}
