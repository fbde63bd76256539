package app.messaging;

/** Encoder of ElmRecord, which holds no fields to write. */
public final class ElmRecordEncoder implements encoding.FieldEncoder {
    public static final ElmRecordEncoder INSTANCE = new ElmRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        ElmRecord.class.cast(value);
    }
}
