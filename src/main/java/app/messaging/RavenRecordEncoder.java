package app.messaging;

/** Encoder of RavenRecord, which holds no fields to write. */
public final class RavenRecordEncoder implements encoding.FieldEncoder {
    public static final RavenRecordEncoder INSTANCE = new RavenRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        RavenRecord.class.cast(value);
    }
}
