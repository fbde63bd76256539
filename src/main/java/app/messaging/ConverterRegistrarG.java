/*
 * Singleton field encoder; its class initializer builds property maps for tags 1 and 2, both keyed
 * on FieldTypeMarker with default flags.
 */
package app.messaging;

public final class ConverterRegistrarG implements encoding.FieldEncoder {
    public static final ConverterRegistrarG INSTANCE = new ConverterRegistrarG();

    static {
        // One descriptor per field tag
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value first casts context, so a context of another type throws
        // ClassCastException; an ObjectEncoder context reaches throw null, a NullPointerException.
        if (value == null) {
            encoding.ObjectEncoder encoder = (encoding.ObjectEncoder) context;
            throw null;
        }
        // Non-null values end here.
        throw new ClassCastException();
    }
}
