package app.messaging;

/** Encoder of BrambleRecord, which holds no fields to write. */
public final class BrambleRecordEncoder implements encoding.FieldEncoder {
    public static final BrambleRecordEncoder INSTANCE = new BrambleRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        BrambleRecord.class.cast(value);
    }
}
