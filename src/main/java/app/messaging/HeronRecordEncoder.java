package app.messaging;

/** Encoder of HeronRecord, which holds no fields to write. */
public final class HeronRecordEncoder implements encoding.FieldEncoder {
    public static final HeronRecordEncoder INSTANCE = new HeronRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        HeronRecord.class.cast(value);
    }
}
