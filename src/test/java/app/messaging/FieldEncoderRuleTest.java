package app.messaging;

import static org.junit.Assert.*;

import encoding.FieldEncoder;
import encoding.ObjectEncoder;
import org.junit.Test;

/** The first commit's encoders share one rule: null fails after the context cast, anything else fails the type. */
public class FieldEncoderRuleTest {
    private static final Class<?>[] ENCODERS = {
        BasicRegistrar.class, ClassRegistrar.class, CoreRegistrar.class, FullRegistrar.class, OffsetRegistrar.class,
        PairRegistrar.class, SingleRegistrar.class, ConverterRegistrarA.class, ConverterRegistrarJ.class,
        TypeRegistrarA.class, TypeRegistrarG.class, TwoFieldEncoderRegistrarA.class, ThreeFieldEncoderRegistrarG.class,
        FourFieldEncoderRegistrarB.class, PairFieldEncoder.class, TripleStringEncoder.class, SextupleFieldEncoder.class,
        SeptupleIntEncoder.class, ElevenFieldEncoder.class,
    };

    @Test
    public void everyEncoderRejectsNullAndForeignValues() throws Exception {
        ObjectEncoder context = new ObjectEncoder() { };
        for (Class<?> type : ENCODERS) {
            FieldEncoder encoder = (FieldEncoder) type.getField("INSTANCE").get(null);
            assertThrows(type.getName(), NullPointerException.class, () -> encoder.encode(null, context));
            assertThrows(type.getName(), ClassCastException.class, () -> encoder.encode(null, "not a context"));
            assertThrows(type.getName(), ClassCastException.class, () -> encoder.encode(new Object(), context));
        }
    }

    @Test
    public void recordEncodersTakeOnlyTheirRecordType() {
        AcornRecordEncoder.INSTANCE.encode(new AcornRecord() { }, null);
        assertThrows(ClassCastException.class, () -> AcornRecordEncoder.INSTANCE.encode("text", null));
    }
}
