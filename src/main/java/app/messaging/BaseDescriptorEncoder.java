package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BaseDescriptor in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BaseDescriptorEncoder implements FieldEncoder {
    public static final BaseDescriptorEncoder INSTANCE = new BaseDescriptorEncoder();

    // A BaseDescriptor holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BaseDescriptor.class.cast(value);
    }
}
