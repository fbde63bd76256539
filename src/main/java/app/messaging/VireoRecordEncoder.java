package app.messaging;

/** Encoder of VireoRecord, which holds no fields to write. */
public final class VireoRecordEncoder implements encoding.FieldEncoder {
    public static final VireoRecordEncoder INSTANCE = new VireoRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        VireoRecord.class.cast(value);
    }
}
