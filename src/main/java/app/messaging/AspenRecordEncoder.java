package app.messaging;

/** Encoder of AspenRecord, which holds no fields to write. */
public final class AspenRecordEncoder implements encoding.FieldEncoder {
    public static final AspenRecordEncoder INSTANCE = new AspenRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        AspenRecord.class.cast(value);
    }
}
