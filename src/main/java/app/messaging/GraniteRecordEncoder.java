package app.messaging;

/** Encoder of GraniteRecord, which holds no fields to write. */
public final class GraniteRecordEncoder implements encoding.FieldEncoder {
    public static final GraniteRecordEncoder INSTANCE = new GraniteRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        GraniteRecord.class.cast(value);
    }
}
