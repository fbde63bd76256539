/*
 * Shared FieldEncoder instance that builds PropertyMaps entries for FieldDescriptors 1, 2 and 3
 * with default flags when the class loads. Its encode method never writes anything.
 */
package app.messaging;

import collect.PropertyMaps;
import encoding.FieldEncoder;
import encoding.ObjectEncoder;

public final class TripleStringEncoder implements FieldEncoder {
    public static final TripleStringEncoder INSTANCE = new TripleStringEncoder();

    static {
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
    }

    @Override // encoding.FieldEncoder
    public final void encode(Object value, Object context) {
        // Every call fails: null throws NullPointerException, anything else ClassCastException.
        if (value == null) {
            // With a null value, this cast fails first for a context that is not an ObjectEncoder,
            // giving ClassCastException.
            ObjectEncoder encoder = (ObjectEncoder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
