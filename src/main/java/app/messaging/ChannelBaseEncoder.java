package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ChannelBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ChannelBaseEncoder implements FieldEncoder {
    public static final ChannelBaseEncoder INSTANCE = new ChannelBaseEncoder();

    // A ChannelBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ChannelBase.class.cast(value);
    }
}
