package app.messaging;

/**
 * Field encoder that registers descriptors for tags 1 through 4, all with default flags, when the
 * class first initializes.
 */
public final class ConverterRegistrarF implements encoding.FieldEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the descriptor block
     * runs.
     */
    public static final ConverterRegistrarF INSTANCE = new ConverterRegistrarF();

    static {
        // One descriptor per field tag
        FieldFlags fieldFlags = FieldFlags.DEFAULT;
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, fieldFlags)));
        FieldFlags fieldFlags2 = FieldFlags.DEFAULT;
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, fieldFlags2)));
        FieldFlags fieldFlags3 = FieldFlags.DEFAULT;
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, fieldFlags3)));
        FieldFlags fieldFlags4 = FieldFlags.DEFAULT;
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(4, fieldFlags4)));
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
