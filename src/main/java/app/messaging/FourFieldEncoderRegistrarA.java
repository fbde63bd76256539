package app.messaging;

import app.encoding.EncoderTarget;
import app.encoding.FieldEncoder;
import app.util.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 to 4 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class FourFieldEncoderRegistrarA implements FieldEncoder {

    /**
     * Static initializers run in textual order, so INSTANCE exists before the maps for tags 1 to 4
     * are made.
     */
    public static final FourFieldEncoderRegistrarA INSTANCE = new FourFieldEncoderRegistrarA();

    static {
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(3, NumberEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.of(FieldTag.class, new FieldTagImpl(4, NumberEncoding.DEFAULT)));
    }

    /**
     * Every call throws: a null value first requires target to be an EncoderTarget, and non-null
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
