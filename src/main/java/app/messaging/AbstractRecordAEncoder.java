package app.messaging;

/** Encoder of AbstractRecordA, which holds no fields to write. */
public final class AbstractRecordAEncoder implements encoding.FieldEncoder {
    public static final AbstractRecordAEncoder INSTANCE = new AbstractRecordAEncoder();

    @Override
    public void encode(Object value, Object context) {
        AbstractRecordA.class.cast(value);
    }
}
