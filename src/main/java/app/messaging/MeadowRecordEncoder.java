package app.messaging;

/** Encoder of MeadowRecord, which holds no fields to write. */
public final class MeadowRecordEncoder implements encoding.FieldEncoder {
    public static final MeadowRecordEncoder INSTANCE = new MeadowRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        MeadowRecord.class.cast(value);
    }
}
