package app.messaging;

import app.encoding.EncoderTarget;
import app.encoding.FieldEncoder;
import app.util.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 to 3 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class ThreeFieldEncoderRegistrarF implements FieldEncoder {

    /**
     * Static initializers run top to bottom, so INSTANCE is created ahead of the three tag maps.
     */
    public static final ThreeFieldEncoderRegistrarF INSTANCE = new ThreeFieldEncoderRegistrarF();

    static {
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(3, NumberEncoding.DEFAULT)));
    }

    /**
     * Always throws: a null value needs an EncoderTarget target before NullPointerException, and
     * anything else gives ClassCastException.
     */
    @Override
    public void encode(Object value, Object target) {
        if (value == null) {
            EncoderTarget encoder = (EncoderTarget) target;
            throw null;
        } else throw new ClassCastException();
    }
}
