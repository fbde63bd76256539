/*
 * Shared FieldEncoder instance that, when the class loads, builds PropertyMaps entries pairing
 * FieldTypeMarker with FieldDescriptors 1 through 6, all with default flags. The built maps are
 * not kept. Its encode method writes nothing.
 */
package app.messaging;

import collect.PropertyMaps;
import encoding.FieldEncoder;
import encoding.ObjectEncoder;

public final class SextupleFieldEncoder implements FieldEncoder {
    public static final SextupleFieldEncoder INSTANCE = new SextupleFieldEncoder();

    static {
        // Only the descriptor number changes from one call to the next.
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(4, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(5, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(6, FieldFlags.DEFAULT)));
    }

    @Override // encoding.FieldEncoder
    public final void encode(Object value, Object context) {
        // Every call fails: null throws NullPointerException, anything else ClassCastException.
        if (value == null) {
            // With a null value, a context that is not an ObjectEncoder fails this cast and throws
            // ClassCastException.
            ObjectEncoder encoder = (ObjectEncoder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
