package app.messaging;

/** Encoder of CitrineRecord, which holds no fields to write. */
public final class CitrineRecordEncoder implements encoding.FieldEncoder {
    public static final CitrineRecordEncoder INSTANCE = new CitrineRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        CitrineRecord.class.cast(value);
    }
}
