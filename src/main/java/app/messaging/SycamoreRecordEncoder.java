package app.messaging;

/** Encoder of SycamoreRecord, which holds no fields to write. */
public final class SycamoreRecordEncoder implements encoding.FieldEncoder {
    public static final SycamoreRecordEncoder INSTANCE = new SycamoreRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        SycamoreRecord.class.cast(value);
    }
}
