/*
 * Checks that ModelEncoderConfig registers 200 record-type encoders, and that initInstance creates
 * the shared instance only once. apply must return byte arrays and null unchanged and reject other
 * types, in modes 0 and 2 alike.
 */
package app.messaging;

import static org.junit.Assert.*;

import config.EncoderRegistry;
import org.junit.Test;

public class ModelEncoderConfigTest {
    @Test
    public void registerEncodersMapsEachRecordTypeToItsEncoder() {
        EncoderRegistry registry = new EncoderRegistry();
        new ModelEncoderConfig(0).registerEncoders(registry);
        assertEquals(200, registry.encoders.size());
        // Spot-checks three of the 200 record-to-encoder mappings.
        assertSame(TypeRegistrarD.INSTANCE, registry.encoders.get(BrookRecord.class));
        assertSame(ElevenFieldEncoder.INSTANCE, registry.encoders.get(LavenderRecord.class));
        assertSame(AcornRecordEncoder.INSTANCE, registry.encoders.get(AcornRecord.class));
    }

    @Test
    public void initInstanceKeepsTheFirstConfigAndApplyPassesBytes() {
        ModelEncoderConfig.initInstance();
        ModelEncoderConfig first = ModelEncoderConfig.instance;
        ModelEncoderConfig.initInstance();
        // A second initInstance call keeps the first config.
        assertSame(first, ModelEncoderConfig.instance);
        assertEquals(0, first.mode);
        byte[] payload = {1, 2};
        for (ModelEncoderConfig config : new ModelEncoderConfig[] {first, new ModelEncoderConfig(2)}) {
            // apply returns the very same array, not a copy.
            assertSame(payload, config.apply(payload));
            assertNull(config.apply(null));
            assertThrows(ClassCastException.class, () -> config.apply("text"));
        }
    }
}
