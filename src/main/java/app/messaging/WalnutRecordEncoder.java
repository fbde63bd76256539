package app.messaging;

/** Encoder of WalnutRecord, which holds no fields to write. */
public final class WalnutRecordEncoder implements encoding.FieldEncoder {
    public static final WalnutRecordEncoder INSTANCE = new WalnutRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        WalnutRecord.class.cast(value);
    }
}
