package app.messaging;

import encoding.ObjectEncoder;
import encoding.FieldEncoder;
import collect.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 to 3 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class ThreeFieldEncoderRegistrarB implements FieldEncoder {

    /**
     * INSTANCE is created first because static initializers run in textual order, ahead of the
     * three tag maps.
     */
    public static final ThreeFieldEncoderRegistrarB INSTANCE = new ThreeFieldEncoderRegistrarB();

    static {
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
    }

    /**
     * Never returns normally: a null value needs an ObjectEncoder context, then throws
     * NullPointerException; other values throw ClassCastException.
     */
    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoder encoder = (ObjectEncoder) context;
            throw null;
        } else throw new ClassCastException();
    }
}
