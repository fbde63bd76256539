package app.messaging;

/** Encoder of KelpRecord, which holds no fields to write. */
public final class KelpRecordEncoder implements encoding.FieldEncoder {
    public static final KelpRecordEncoder INSTANCE = new KelpRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        KelpRecord.class.cast(value);
    }
}
