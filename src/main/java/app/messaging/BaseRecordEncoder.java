package app.messaging;

/** Encoder of BaseRecord, which holds no fields to write. */
public final class BaseRecordEncoder implements encoding.FieldEncoder {
    public static final BaseRecordEncoder INSTANCE = new BaseRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        BaseRecord.class.cast(value);
    }
}
