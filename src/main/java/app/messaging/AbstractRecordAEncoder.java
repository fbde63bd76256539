package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AbstractRecordA in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AbstractRecordAEncoder implements FieldEncoder {
    public static final AbstractRecordAEncoder INSTANCE = new AbstractRecordAEncoder();

    // A AbstractRecordA holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AbstractRecordA.class.cast(value);
    }
}
