package app.messaging;

/** Encoder of TealRecord, which holds no fields to write. */
public final class TealRecordEncoder implements encoding.FieldEncoder {
    public static final TealRecordEncoder INSTANCE = new TealRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        TealRecord.class.cast(value);
    }
}
