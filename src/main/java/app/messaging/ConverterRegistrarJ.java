package app.messaging;

/**
 * Field encoder that registers a single descriptor, tag 1, with default flags, at class
 * initialization.
 */
public final class ConverterRegistrarJ implements encoding.FieldEncoder {
    public static final ConverterRegistrarJ INSTANCE = new ConverterRegistrarJ();

    static {
        // One descriptor per field tag
        FieldFlags fieldFlags = FieldFlags.DEFAULT;
        collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, fieldFlags)));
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
