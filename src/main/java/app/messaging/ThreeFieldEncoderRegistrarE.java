package app.messaging;

import app.encoding.EncoderTarget;
import app.encoding.FieldEncoder;
import app.util.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 to 3 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class ThreeFieldEncoderRegistrarE implements FieldEncoder {

    /**
     * INSTANCE precedes the static block in textual order, so it exists before the tag 1 to 3
     * maps.
     */
    public static final ThreeFieldEncoderRegistrarE INSTANCE = new ThreeFieldEncoderRegistrarE();

    static {
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(3, NumberEncoding.DEFAULT)));
    }

    /**
     * Never returns normally: a null value throws NullPointerException after the cast, and other
     * values throw ClassCastException.
     */
    @Override
    public void encode(Object value, Object target) {
        if (value == null) {
            EncoderTarget encoder = (EncoderTarget) target;
            throw null;
        } else throw new ClassCastException();
    }
}
