package app.messaging;

/** Encoder of PebbleRecord, which holds no fields to write. */
public final class PebbleRecordEncoder implements encoding.FieldEncoder {
    public static final PebbleRecordEncoder INSTANCE = new PebbleRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        PebbleRecord.class.cast(value);
    }
}
