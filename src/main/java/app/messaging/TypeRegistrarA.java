package app.messaging;

import support.DescriptorSupport;

/**
 * Encoder registered for SequoiaRecord in ModelEncoderConfig; it holds no state, so one shared
 * INSTANCE serves every call.
 */
public final class TypeRegistrarA implements encoders.FieldEncoder {
    /**
     * Created before the static block below runs, since static initializers run in textual order.
     */
    public static final TypeRegistrarA INSTANCE = new TypeRegistrarA();

    // Creates the tagged field properties for tags 1 to 7; the results are not kept.
    static {
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(1, FieldFlags.DEFAULT)));
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(2, FieldFlags.DEFAULT)));
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(3, FieldFlags.DEFAULT)));
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(4, FieldFlags.DEFAULT)));
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(5, FieldFlags.DEFAULT)));
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(6, FieldFlags.DEFAULT)));
        DescriptorSupport.seal(DescriptorSupport.property(FieldTypeMarker.class, new ProtoFieldTag(7, FieldFlags.DEFAULT)));
    }

    // Always fails: a null value throws a NullPointerException, any other value a ClassCastException.
    @Override
    public final void encode(Object baseEvent, Object encoder) {
        if (baseEvent == null) {
            // With a null value, an encoder that is not an EncoderContext fails this cast first,
            // throwing ClassCastException.
            encoders.EncoderContext context = (encoders.EncoderContext) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
