package app.messaging;

import app.encoding.EncoderTarget;
import app.encoding.FieldEncoder;
import app.util.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 and 2 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class TwoFieldEncoderRegistrarC implements FieldEncoder {

    /**
     * Textual order puts INSTANCE before the static block that builds the tag 1 and 2 maps.
     */
    public static final TwoFieldEncoderRegistrarC INSTANCE = new TwoFieldEncoderRegistrarC();

    static {
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
    }

    /**
     * Never returns normally: a null value gives NullPointerException and a non-null value gives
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
