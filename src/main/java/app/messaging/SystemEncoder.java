package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for SystemRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class SystemEncoder implements FieldEncoder {
    public static final SystemEncoder INSTANCE = new SystemEncoder();

    // A SystemRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        SystemRecord.class.cast(value);
    }
}
