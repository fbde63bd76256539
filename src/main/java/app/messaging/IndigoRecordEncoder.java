package app.messaging;

/** Encoder of IndigoRecord, which holds no fields to write. */
public final class IndigoRecordEncoder implements encoding.FieldEncoder {
    public static final IndigoRecordEncoder INSTANCE = new IndigoRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        IndigoRecord.class.cast(value);
    }
}
