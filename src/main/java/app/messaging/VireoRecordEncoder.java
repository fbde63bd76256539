package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for VireoRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class VireoRecordEncoder implements FieldEncoder {
    public static final VireoRecordEncoder INSTANCE = new VireoRecordEncoder();

    // A VireoRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        VireoRecord.class.cast(value);
    }
}
