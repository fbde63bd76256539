package app.messaging;

/** Encoder of GazelleRecord, which holds no fields to write. */
public final class GazelleRecordEncoder implements encoding.FieldEncoder {
    public static final GazelleRecordEncoder INSTANCE = new GazelleRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        GazelleRecord.class.cast(value);
    }
}
