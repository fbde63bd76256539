package app.messaging;

import encoding.ObjectEncoder;
import encoding.FieldEncoder;
import collect.PropertyMaps;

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
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
    }

    /**
     * Always throws: a null value gives NullPointerException after the context cast, and anything
     * else gives ClassCastException.
     */
    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoder encoder = (ObjectEncoder) context;
            throw null;
        } else throw new ClassCastException();
    }
}
