package app.messaging;

/**
 * Field encoder that registers a single descriptor, tag 1, with default flags, at class
 * initialization.
 */
public final class ConverterRegistrarJ implements app.encoders.FieldEncoder {
    public static final ConverterRegistrarJ INSTANCE = new ConverterRegistrarJ();

    static {
        // One descriptor per field tag
        FieldFlags fieldFlags = FieldFlags.DEFAULT;
        app.common.Descriptors.build(app.common.Descriptors.of(FieldTypeMarker.class, new FieldDescriptor(1, fieldFlags)));
    }

    @Override
    public final void accept(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            app.encoders.ObjectEncoder objectEncoder = (app.encoders.ObjectEncoder) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
