/*
 * Provides one shared FieldEncoder instance that, when the class loads, builds eleven PropertyMaps
 * entries pairing FieldTypeMarker with FieldDescriptors numbered 1 to 11, all with default flags.
 * The built maps are not kept anywhere in this class. encode produces no output for any argument.
 */
package app.messaging;

import collect.PropertyMaps;
import encoding.FieldEncoder;
import encoding.ObjectEncoder;

public final class ElevenFieldEncoder implements FieldEncoder {
    public static final ElevenFieldEncoder INSTANCE = new ElevenFieldEncoder();

    static {
        // Each FieldDescriptor differs only in its number; the flags stay FieldFlags.DEFAULT
        // throughout.
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(4, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(5, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(6, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(7, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(8, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(9, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(10, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(11, FieldFlags.DEFAULT)));
    }

    @Override // encoding.FieldEncoder
    public final void encode(Object value, Object context) {
        // Every call fails: null throws NullPointerException, anything else ClassCastException.
        if (value == null) {
            // This cast runs before the throw, so a null value with a context that is not an
            // ObjectEncoder ends in ClassCastException instead.
            ObjectEncoder encoder = (ObjectEncoder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
