package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for RetryPolicyBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class RetryPolicyBaseEncoder implements FieldEncoder {
    public static final RetryPolicyBaseEncoder INSTANCE = new RetryPolicyBaseEncoder();

    // A RetryPolicyBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        RetryPolicyBase.class.cast(value);
    }
}
