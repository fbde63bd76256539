package app.messaging;

import collect.PropertyMaps;

/**
 * Encoder registered for SaffronRecord in ModelEncoderConfig.
 */
public final class TypeRegistrarE implements encoding.FieldEncoder {
    /**
     * Created before the static block below, as static initializers run in order.
     */
    public static final TypeRegistrarE INSTANCE = new TypeRegistrarE();

    // Creates the tagged field properties for tags 1 and 2; the results are not kept.
    static {
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
    }

    // Always fails: a null value throws a NullPointerException, any other value a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // A context that is not an ObjectEncoder fails this cast first.
            encoding.ObjectEncoder encoder = (encoding.ObjectEncoder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
