/*
 * Checks that TransportRegistry.getTransport returns one cached TransportHolder per name and
 * rejects a null name with an IllegalStateException that names the missing libraryName.
 */
package app.messaging;

import static org.junit.Assert.*;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransportRegistryTest {
	@Test
	public void getTransport_cachesOneHolderPerName() {
		// The ML Kit context is initialized with the Robolectric application before the first
		// getTransport call.
		MlKitContext.initialize(RuntimeEnvironment.getApplication());
		TransportHolder a = TransportRegistry.getTransport("barcode");
		// A second lookup of the same name must return the identical holder.
		assertSame(a, TransportRegistry.getTransport("barcode"));
		// A different name gets a holder of its own.
		assertNotSame(a, TransportRegistry.getTransport("face"));
		try {
			// A null name must throw; reaching fail() means it didn't.
			TransportRegistry.getTransport(null);
			fail();
		} catch (IllegalStateException e) {
			assertEquals("Missing required properties: libraryName", e.getMessage());
		}
	}
}
