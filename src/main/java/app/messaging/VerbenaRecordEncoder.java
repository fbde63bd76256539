package app.messaging;

/** Encoder of VerbenaRecord, which holds no fields to write. */
public final class VerbenaRecordEncoder implements encoding.FieldEncoder {
    public static final VerbenaRecordEncoder INSTANCE = new VerbenaRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        VerbenaRecord.class.cast(value);
    }
}
