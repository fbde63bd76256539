package app.messaging;

import encoding.ObjectEncoder;
import encoding.FieldEncoder;
import collect.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 and 2 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class TwoFieldEncoderRegistrarB implements FieldEncoder {

    /**
     * INSTANCE is built first, before the static block makes the tag 1 and 2 maps.
     */
    public static final TwoFieldEncoderRegistrarB INSTANCE = new TwoFieldEncoderRegistrarB();

    static {
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
    }

    /**
     * Every call throws: NullPointerException for a null value and ClassCastException for any
     * other value.
     */
    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoder encoder = (ObjectEncoder) context;
            throw null;
        } else throw new ClassCastException();
    }
}
