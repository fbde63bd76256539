package app.messaging;

/** Encoder of MagnoliaRecord, which holds no fields to write. */
public final class MagnoliaRecordEncoder implements encoding.FieldEncoder {
    public static final MagnoliaRecordEncoder INSTANCE = new MagnoliaRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        MagnoliaRecord.class.cast(value);
    }
}
