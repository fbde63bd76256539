package app.messaging;

import encoding.ObjectEncoder;
import encoding.FieldEncoder;
import collect.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 to 4 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class FourFieldEncoderRegistrarB implements FieldEncoder {

    /**
     * Static initializers run in textual order, so INSTANCE is built before the maps for tags 1 to
     * 4.
     */
    public static final FourFieldEncoderRegistrarB INSTANCE = new FourFieldEncoderRegistrarB();

    static {
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(4, FieldFlags.DEFAULT)));
    }

    /**
     * Every call throws: null with an ObjectEncoder context gives NullPointerException, and
     * non-null values give ClassCastException.
     */
    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoder encoder = (ObjectEncoder) context;
            throw null;
        } else throw new ClassCastException();
    }
}
