package app.messaging;

/** Encoder of AmberRecord, which holds no fields to write. */
public final class AmberRecordEncoder implements encoding.FieldEncoder {
    public static final AmberRecordEncoder INSTANCE = new AmberRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        AmberRecord.class.cast(value);
    }
}
