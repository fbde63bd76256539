package app.messaging;

import app.encoding.EncoderTarget;
import app.encoding.FieldEncoder;
import app.util.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 and 2 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class TwoFieldEncoderRegistrarB implements FieldEncoder {

    /**
     * INSTANCE is built first, before the static block makes the tag 1 and 2 maps.
     */
    public static final TwoFieldEncoderRegistrarB INSTANCE = new TwoFieldEncoderRegistrarB();

    static {
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
    }

    /**
     * Every call throws: NullPointerException for a null value and ClassCastException for any
     * other value.
     */
    @Override
    public void encode(Object value, Object target) {
        if (value == null) {
            EncoderTarget encoder = (EncoderTarget) target;
            throw null;
        } else throw new ClassCastException();
    }
}
