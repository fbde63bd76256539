package app.messaging;

/** Encoder of LynxRecord, which holds no fields to write. */
public final class LynxRecordEncoder implements encoding.FieldEncoder {
    public static final LynxRecordEncoder INSTANCE = new LynxRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        LynxRecord.class.cast(value);
    }
}
