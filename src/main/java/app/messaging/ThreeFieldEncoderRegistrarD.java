package app.messaging;

import app.encoding.EncoderTarget;
import app.encoding.FieldEncoder;
import app.util.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 to 3 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class ThreeFieldEncoderRegistrarD implements FieldEncoder {

    /**
     * Textual order of static initializers puts INSTANCE ahead of the maps for tags 1 to 3.
     */
    public static final ThreeFieldEncoderRegistrarD INSTANCE = new ThreeFieldEncoderRegistrarD();

    static {
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(3, NumberEncoding.DEFAULT)));
    }

    /**
     * Always throws: a null value gives NullPointerException after the target cast, and anything
     * else gives ClassCastException.
     */
    @Override
    public void encode(Object value, Object target) {
        if (value == null) {
            EncoderTarget encoder = (EncoderTarget) target;
            throw null;
        } else throw new ClassCastException();
    }
}
