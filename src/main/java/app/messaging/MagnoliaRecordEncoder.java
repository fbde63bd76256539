package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for MagnoliaRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class MagnoliaRecordEncoder implements FieldEncoder {
    public static final MagnoliaRecordEncoder INSTANCE = new MagnoliaRecordEncoder();

    // A MagnoliaRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        MagnoliaRecord.class.cast(value);
    }
}
