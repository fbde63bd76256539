package app.messaging;

/** Encoder of FernRecord, which holds no fields to write. */
public final class FernRecordEncoder implements encoding.FieldEncoder {
    public static final FernRecordEncoder INSTANCE = new FernRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        FernRecord.class.cast(value);
    }
}
