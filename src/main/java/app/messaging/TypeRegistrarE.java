package app.messaging;

import support.DescriptorSupport;

/**
 * Encoder registered for SaffronRecord in ModelEncoderConfig.
 */
public final class TypeRegistrarE implements encoders.FieldEncoder {
    /**
     * Created before the static block below, as static initializers run in order.
     */
    public static final TypeRegistrarE INSTANCE = new TypeRegistrarE();

    // Creates the tagged field properties for tags 1 and 2; the results are not kept.
    static {
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(1, FieldFlags.DEFAULT)));
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(2, FieldFlags.DEFAULT)));
    }

    // Always fails: a null value throws a NullPointerException, any other value a ClassCastException.
    @Override
    public final void encode(Object opa_internal, Object encoder) {
        if (opa_internal == null) {
            // A non-EncoderContext encoder fails this cast first.
            encoders.EncoderContext context = (encoders.EncoderContext) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
