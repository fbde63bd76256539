package app.messaging;

/** Encoder of DuneRecord, which holds no fields to write. */
public final class DuneRecordEncoder implements encoding.FieldEncoder {
    public static final DuneRecordEncoder INSTANCE = new DuneRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        DuneRecord.class.cast(value);
    }
}
