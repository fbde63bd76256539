package app.messaging;

/** Encoder of GannetRecord, which holds no fields to write. */
public final class GannetRecordEncoder implements encoding.FieldEncoder {
    public static final GannetRecordEncoder INSTANCE = new GannetRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        GannetRecord.class.cast(value);
    }
}
