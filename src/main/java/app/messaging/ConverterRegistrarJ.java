/*
 * Singleton field encoder whose class initializer builds one property map for tag 1, keyed on
 * FieldTypeMarker with default flags.
 */
package app.messaging;

public final class ConverterRegistrarJ implements encoding.FieldEncoder {
    public static final ConverterRegistrarJ INSTANCE = new ConverterRegistrarJ();

    static {
        // One descriptor per field tag
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value casts context to ObjectEncoder, then throw null raises
        // NullPointerException.
        if (value == null) {
            encoding.ObjectEncoder encoder = (encoding.ObjectEncoder) context;
            throw null;
        }
        // Non-null values throw here.
        throw new ClassCastException();
    }
}
