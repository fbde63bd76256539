package app.messaging;

/** Encoder of TamarackRecord, which holds no fields to write. */
public final class TamarackRecordEncoder implements encoding.FieldEncoder {
    public static final TamarackRecordEncoder INSTANCE = new TamarackRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        TamarackRecord.class.cast(value);
    }
}
