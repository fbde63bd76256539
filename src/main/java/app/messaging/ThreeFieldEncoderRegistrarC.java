package app.messaging;

import app.encoding.EncoderTarget;
import app.encoding.FieldEncoder;
import app.util.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 to 3 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class ThreeFieldEncoderRegistrarC implements FieldEncoder {

    /**
     * Static initializers run top to bottom, so INSTANCE exists before the tag 1 to 3 maps are
     * made.
     */
    public static final ThreeFieldEncoderRegistrarC INSTANCE = new ThreeFieldEncoderRegistrarC();

    static {
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(3, NumberEncoding.DEFAULT)));
    }

    /**
     * Every call throws: null with an EncoderTarget target gives NullPointerException, and any
     * non-null value gives ClassCastException.
     */
    @Override
    public void encode(Object value, Object target) {
        if (value == null) {
            EncoderTarget encoder = (EncoderTarget) target;
            throw null;
        } else throw new ClassCastException();
    }
}
