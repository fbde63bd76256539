package app.messaging;

/** Encoder of KingfisherRecord, which holds no fields to write. */
public final class KingfisherRecordEncoder implements encoding.FieldEncoder {
    public static final KingfisherRecordEncoder INSTANCE = new KingfisherRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        KingfisherRecord.class.cast(value);
    }
}
