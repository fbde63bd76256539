package app.messaging;

import encoding.ObjectEncoder;
import encoding.FieldEncoder;
import collect.PropertyMaps;

/**
 * Encoder that sets up property maps for field tags 1 and 2 when loaded; it can encode no value.
 *
 * @see #INSTANCE
 */
public final class TwoFieldEncoderRegistrarA implements FieldEncoder {

    /**
     * INSTANCE is created before the static block builds the tag 1 and 2 maps.
     */
    public static final TwoFieldEncoderRegistrarA INSTANCE = new TwoFieldEncoderRegistrarA();

    static {
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
    }

    /**
     * Never returns normally: a null value throws NullPointerException and other values throw
     * ClassCastException.
     */
    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoder encoder = (ObjectEncoder) context;
            throw null;
        } else throw new ClassCastException();
    }
}
