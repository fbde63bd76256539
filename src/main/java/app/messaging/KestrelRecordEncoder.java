package app.messaging;

/** Encoder of KestrelRecord, which holds no fields to write. */
public final class KestrelRecordEncoder implements encoding.FieldEncoder {
    public static final KestrelRecordEncoder INSTANCE = new KestrelRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        KestrelRecord.class.cast(value);
    }
}
