package app.messaging;

/** Encoder of CloverRecord, which holds no fields to write. */
public final class CloverRecordEncoder implements encoding.FieldEncoder {
    public static final CloverRecordEncoder INSTANCE = new CloverRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CloverRecord.class.cast(value);
    }
}
