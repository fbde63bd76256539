package app.messaging;

/** Encoder of GingerRecord, which holds no fields to write. */
public final class GingerRecordEncoder implements encoding.FieldEncoder {
    public static final GingerRecordEncoder INSTANCE = new GingerRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        GingerRecord.class.cast(value);
    }
}
