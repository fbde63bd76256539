/*
 * Singleton field encoder; at class initialization it builds property maps for tags 1, 2, 3 and 4,
 * each keyed on FieldTypeMarker with default flags.
 */
package app.messaging;

public final class ConverterRegistrarF implements encoding.FieldEncoder {
    public static final ConverterRegistrarF INSTANCE = new ConverterRegistrarF();

    static {
        // One descriptor per field tag
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        // Tags 2 to 4 repeat the tag-1 call with only the number changed.
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(4, FieldFlags.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // For a null value the context cast runs before throw null, so a non-ObjectEncoder context
        // gives ClassCastException and an ObjectEncoder gives NullPointerException.
        if (value == null) {
            encoding.ObjectEncoder encoder = (encoding.ObjectEncoder) context;
            throw null;
        }
        // Every non-null value reaches this throw.
        throw new ClassCastException();
    }
}
