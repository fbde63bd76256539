package app.messaging;

/** Encoder of MossRecord, which holds no fields to write. */
public final class MossRecordEncoder implements encoding.FieldEncoder {
    public static final MossRecordEncoder INSTANCE = new MossRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        MossRecord.class.cast(value);
    }
}
