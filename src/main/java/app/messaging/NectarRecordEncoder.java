package app.messaging;

/** Encoder of NectarRecord, which holds no fields to write. */
public final class NectarRecordEncoder implements encoding.FieldEncoder {
    public static final NectarRecordEncoder INSTANCE = new NectarRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        NectarRecord.class.cast(value);
    }
}
