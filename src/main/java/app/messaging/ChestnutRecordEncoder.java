package app.messaging;

/** Encoder of ChestnutRecord, which holds no fields to write. */
public final class ChestnutRecordEncoder implements encoding.FieldEncoder {
    public static final ChestnutRecordEncoder INSTANCE = new ChestnutRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        ChestnutRecord.class.cast(value);
    }
}
