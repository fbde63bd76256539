package app.messaging;

import support.DescriptorSupport;

/**
 * Encoder registered for MesaRecord in ModelEncoderConfig.
 */
public final class TypeRegistrarB implements encoders.FieldEncoder {
    /**
     * Created before the static block below runs, since static initializers run in textual order.
     */
    public static final TypeRegistrarB INSTANCE = new TypeRegistrarB();

    // Creates the tagged field properties for tags 1 to 3; the results are not kept.
    static {
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(1, FieldFlags.DEFAULT)));
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(2, FieldFlags.DEFAULT)));
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(3, FieldFlags.DEFAULT)));
    }

    // Always fails: a null value throws a NullPointerException, any other value a ClassCastException.
    @Override
    public final void encode(Object storage, Object encoder) {
        if (storage == null) {
            // A non-EncoderContext encoder fails this cast first, with ClassCastException.
            encoders.EncoderContext context = (encoders.EncoderContext) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
