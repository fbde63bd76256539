package app.messaging;

/** Encoder of RetryPolicyBase, which holds no fields to write. */
public final class RetryPolicyBaseEncoder implements encoding.FieldEncoder {
    public static final RetryPolicyBaseEncoder INSTANCE = new RetryPolicyBaseEncoder();

    @Override
    public void encode(Object value, Object context) {
        RetryPolicyBase.class.cast(value);
    }
}
