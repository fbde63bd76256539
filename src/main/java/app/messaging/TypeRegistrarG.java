package app.messaging;

import collect.PropertyMaps;

/**
 * Encoder registered for OrchidRecord in ModelEncoderConfig; it holds no state, so one shared
 * INSTANCE serves every call.
 */
public final class TypeRegistrarG implements encoding.FieldEncoder {
    /**
     * Created before the static block below runs, since static initializers run in textual order.
     */
    public static final TypeRegistrarG INSTANCE = new TypeRegistrarG();

    // Creates the tagged field properties for tags 1 to 7; the results are not kept.
    static {
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(4, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(5, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(6, FieldFlags.DEFAULT)));
        PropertyMaps.build(PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(7, FieldFlags.DEFAULT)));
    }

    // Always fails: a null value throws a NullPointerException, any other value a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // With a null value, a context that is not an ObjectEncoder fails this cast first,
            // throwing ClassCastException.
            encoding.ObjectEncoder encoder = (encoding.ObjectEncoder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
