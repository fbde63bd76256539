package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for RavenRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class RavenRecordEncoder implements FieldEncoder {
    public static final RavenRecordEncoder INSTANCE = new RavenRecordEncoder();

    // A RavenRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        RavenRecord.class.cast(value);
    }
}
