package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for MessageBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class MessageBaseEncoder implements FieldEncoder {
    public static final MessageBaseEncoder INSTANCE = new MessageBaseEncoder();

    // A MessageBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        MessageBase.class.cast(value);
    }
}
