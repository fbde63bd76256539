package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for KeyWrapper in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class KeyWrapperEncoder implements FieldEncoder {
    public static final KeyWrapperEncoder INSTANCE = new KeyWrapperEncoder();

    // A KeyWrapper holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        KeyWrapper.class.cast(value);
    }
}
