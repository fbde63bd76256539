package app.messaging;

/** Encoder of MarbleRecord, which holds no fields to write. */
public final class MarbleRecordEncoder implements encoding.FieldEncoder {
    public static final MarbleRecordEncoder INSTANCE = new MarbleRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        MarbleRecord.class.cast(value);
    }
}
