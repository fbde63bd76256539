package app.messaging;

/**
 * Field encoder that registers descriptors for tags 1 and 2, all with default flags, when the
 * class first initializes.
 */
public final class ConverterRegistrarI implements encoding.FieldEncoder {
    public static final ConverterRegistrarI INSTANCE = new ConverterRegistrarI();

    static {
        // One descriptor per field tag
        FieldFlags fieldFlags = FieldFlags.DEFAULT;
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, fieldFlags)));
        FieldFlags fieldFlags2 = FieldFlags.DEFAULT;
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, fieldFlags2)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            encoding.ObjectEncoder objectEncoder = (encoding.ObjectEncoder) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
