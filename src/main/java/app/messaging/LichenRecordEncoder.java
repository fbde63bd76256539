package app.messaging;

/** Encoder of LichenRecord, which holds no fields to write. */
public final class LichenRecordEncoder implements encoding.FieldEncoder {
    public static final LichenRecordEncoder INSTANCE = new LichenRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        LichenRecord.class.cast(value);
    }
}
