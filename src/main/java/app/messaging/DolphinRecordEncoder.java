package app.messaging;

/** Encoder of DolphinRecord, which holds no fields to write. */
public final class DolphinRecordEncoder implements encoding.FieldEncoder {
    public static final DolphinRecordEncoder INSTANCE = new DolphinRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        DolphinRecord.class.cast(value);
    }
}
