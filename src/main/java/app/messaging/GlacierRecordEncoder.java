package app.messaging;

/** Encoder of GlacierRecord, which holds no fields to write. */
public final class GlacierRecordEncoder implements encoding.FieldEncoder {
    public static final GlacierRecordEncoder INSTANCE = new GlacierRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        GlacierRecord.class.cast(value);
    }
}
