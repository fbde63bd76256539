/*
 * Singleton field encoder; when the class initializes it builds five property maps, one each for
 * tags 1 to 5, each keyed on FieldTypeMarker with a default-flag descriptor.
 */
package app.messaging;

public final class ConverterRegistrarH implements encoding.FieldEncoder {
    /**
     * Shared instance; the static field is set before the static block runs, since initializers
     * execute in textual order.
     */
    public static final ConverterRegistrarH INSTANCE = new ConverterRegistrarH();

    static {
        // One descriptor per field tag
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        // Tags 2 to 5 repeat the tag-1 call, so adding a tag means one more line with the next
        // number.
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(4, FieldFlags.DEFAULT)));
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(5, FieldFlags.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value casts context to ObjectEncoder first: a context of another type throws
        // ClassCastException, otherwise throw null raises NullPointerException.
        if (value == null) {
            encoding.ObjectEncoder encoder = (encoding.ObjectEncoder) context;
            throw null;
        }
        // Every non-null value reaches this throw.
        throw new ClassCastException();
    }
}
