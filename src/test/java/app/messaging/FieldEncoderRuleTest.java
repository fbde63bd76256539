/*
 * Loads every named encoder's INSTANCE by reflection and checks that each rejects bad input the
 * same way. A null value with a valid context throws an NPE, a non-context object throws a
 * ClassCastException, and a foreign value throws a ClassCastException too.
 */
package app.messaging;

import static org.junit.Assert.assertThrows;

import encoding.FieldEncoder;
import encoding.ObjectEncoder;
import org.junit.Test;

/** These encoders share one rule: null fails after the context cast, anything else fails the type. */
public class FieldEncoderRuleTest {
    /**
     * Space-separated simple class names, each resolved inside the app.messaging package.
     */
    private static final String ENCODERS = "BasicRegistrar ClassRegistrar ConverterRegistrarA ConverterRegistrarC"
            + " ConverterRegistrarD ConverterRegistrarE ConverterRegistrarF ConverterRegistrarG ConverterRegistrarH"
            + " ConverterRegistrarI ConverterRegistrarJ CoreRegistrar ElevenFieldEncoder FourFieldEncoderRegistrarA"
            + " FourFieldEncoderRegistrarB FullRegistrar OffsetRegistrar PairFieldEncoder PairFloatEncoder PairIntEncoder"
            + " PairRegistrar SeptupleEncoder SeptupleIntEncoder SextupleFieldEncoder SingleRegistrar"
            + " ThreeFieldEncoderRegistrarA ThreeFieldEncoderRegistrarB ThreeFieldEncoderRegistrarC"
            + " ThreeFieldEncoderRegistrarD ThreeFieldEncoderRegistrarE ThreeFieldEncoderRegistrarF"
            + " ThreeFieldEncoderRegistrarG TripleBoolEncoder TripleFieldEncoder TripleFloatEncoder TripleIntEncoder"
            + " TripleLongEncoder TripleStringEncoder TwoFieldEncoderRegistrarA TwoFieldEncoderRegistrarB"
            + " TwoFieldEncoderRegistrarC TypeRegistrarA TypeRegistrarB TypeRegistrarC TypeRegistrarD TypeRegistrarE"
            + " TypeRegistrarF TypeRegistrarG";

    @Test
    public void everyEncoderLoadsAndRejectsNullAndForeignValues() throws Exception {
        // An empty anonymous ObjectEncoder is enough, because every call here fails before
        // anything is written.
        ObjectEncoder context = new ObjectEncoder() { };
        for (String name : ENCODERS.split(" ")) {
            // Each class must expose a public static INSTANCE field; get(null) reads that static
            // field.
            FieldEncoder encoder = (FieldEncoder) Class.forName("app.messaging." + name).getField("INSTANCE").get(null);
            // Passing name as the message identifies which encoder broke the rule.
            assertThrows(name, NullPointerException.class, () -> encoder.encode(null, context));
            // A ClassCastException even with a null value shows the context is cast before the
            // value is checked.
            assertThrows(name, ClassCastException.class, () -> encoder.encode(null, "not a context"));
            assertThrows(name, ClassCastException.class, () -> encoder.encode(new Object(), context));
        }
    }
}
