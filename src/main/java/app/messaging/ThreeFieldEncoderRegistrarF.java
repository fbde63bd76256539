package app.messaging;

import encoding.ObjectEncoder;
import encoding.FieldEncoder;
import collect.PropertyMaps;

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
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
    }

    /**
     * Always throws: a null value needs an ObjectEncoder context before NullPointerException, and
     * anything else gives ClassCastException.
     */
    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoder encoder = (ObjectEncoder) context;
            throw null;
        } else throw new ClassCastException();
    }
}
