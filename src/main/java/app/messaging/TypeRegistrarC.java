package app.messaging;

import collect.PropertyMaps;

/**
 * Encoder registered for HarborRecord in ModelEncoderConfig.
 */
public final class TypeRegistrarC implements encoding.FieldEncoder {
    /**
     * Created before the static block below runs, since static initializers run in textual order.
     */
    public static final TypeRegistrarC INSTANCE = new TypeRegistrarC();

    // Creates the tagged field properties for tags 1 to 3; the results are not kept.
    static {
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
    }

    // Always fails: a null value throws a NullPointerException, any other value a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // A context that is not an ObjectEncoder fails this cast first, with ClassCastException.
            encoding.ObjectEncoder encoder = (encoding.ObjectEncoder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
