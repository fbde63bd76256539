/*
 * Shared FieldEncoder instance that, when the class loads, builds PropertyMaps entries pairing
 * FieldTypeMarker with FieldDescriptors 1 through 7, all with default flags. None of the built
 * maps are stored. Its encode method never writes a value.
 */
package app.messaging;

import collect.PropertyMaps;
import encoding.FieldEncoder;
import encoding.ObjectEncoder;

public final class SeptupleEncoder implements FieldEncoder {
    public static final SeptupleEncoder INSTANCE = new SeptupleEncoder();

    static {
        // The seven descriptors differ only in their number; the flags are always
        // FieldFlags.DEFAULT.
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(4, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(5, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(6, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(7, FieldFlags.DEFAULT)));
    }

    @Override // encoding.FieldEncoder
    public final void encode(Object value, Object context) {
        // Every call fails: null throws NullPointerException, anything else ClassCastException.
        if (value == null) {
            // With a null value, this cast is checked first, so a context that is not an
            // ObjectEncoder throws ClassCastException.
            ObjectEncoder encoder = (ObjectEncoder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
