package app.messaging;

import encoding.ObjectEncoder;
import encoding.FieldEncoder;
import collect.PropertyMaps;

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
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
    }

    /**
     * Every call throws: null with an ObjectEncoder context gives NullPointerException, and any
     * non-null value gives ClassCastException.
     */
    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoder encoder = (ObjectEncoder) context;
            throw null;
        } else throw new ClassCastException();
    }
}
