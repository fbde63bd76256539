package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for ProtoBase in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class ProtoBaseEncoder implements FieldEncoder {
    public static final ProtoBaseEncoder INSTANCE = new ProtoBaseEncoder();

    // A ProtoBase holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        ProtoBase.class.cast(value);
    }
}
