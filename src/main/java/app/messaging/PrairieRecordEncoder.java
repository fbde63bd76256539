package app.messaging;

/** Encoder of PrairieRecord, which holds no fields to write. */
public final class PrairieRecordEncoder implements encoding.FieldEncoder {
    public static final PrairieRecordEncoder INSTANCE = new PrairieRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        PrairieRecord.class.cast(value);
    }
}
