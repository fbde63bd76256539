package app.messaging;

/** Encoder of TulipRecord, which holds no fields to write. */
public final class TulipRecordEncoder implements encoding.FieldEncoder {
    public static final TulipRecordEncoder INSTANCE = new TulipRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        TulipRecord.class.cast(value);
    }
}
