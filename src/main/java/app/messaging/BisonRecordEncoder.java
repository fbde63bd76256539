package app.messaging;

/** Encoder of BisonRecord, which holds no fields to write. */
public final class BisonRecordEncoder implements encoding.FieldEncoder {
    public static final BisonRecordEncoder INSTANCE = new BisonRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        BisonRecord.class.cast(value);
    }
}
