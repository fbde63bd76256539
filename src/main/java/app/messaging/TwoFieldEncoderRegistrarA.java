package app.messaging;

import app.encoding.EncoderTarget;
import app.encoding.FieldEncoder;
import app.util.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 and 2 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class TwoFieldEncoderRegistrarA implements FieldEncoder {

    /**
     * INSTANCE is created before the static block builds the tag 1 and 2 maps.
     */
    public static final TwoFieldEncoderRegistrarA INSTANCE = new TwoFieldEncoderRegistrarA();

    static {
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
    }

    /**
     * Never returns normally: a null value throws NullPointerException and other values throw
     * ClassCastException.
     */
    @Override
    public void encode(Object value, Object target) {
        if (value == null) {
            EncoderTarget encoder = (EncoderTarget) target;
            throw null;
        } else throw new ClassCastException();
    }
}
