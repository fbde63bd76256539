package app.messaging;

/** Encoder of CinderRecord, which holds no fields to write. */
public final class CinderRecordEncoder implements encoding.FieldEncoder {
    public static final CinderRecordEncoder INSTANCE = new CinderRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CinderRecord.class.cast(value);
    }
}
