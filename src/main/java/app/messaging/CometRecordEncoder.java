package app.messaging;

/** Encoder of CometRecord, which holds no fields to write. */
public final class CometRecordEncoder implements encoding.FieldEncoder {
    public static final CometRecordEncoder INSTANCE = new CometRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CometRecord.class.cast(value);
    }
}
