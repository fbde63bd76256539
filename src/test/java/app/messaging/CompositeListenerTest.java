/*
 * Checks that CompositeListener starts with one built-in handler and passes an event to every
 * handler in list order.
 */
package app.messaging;

import static org.junit.Assert.*;

import app.transport.LogServer;
import com.google.android.gms.internal.play_billing.v_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompositeListenerTest {
	@Test
	public void handle_passesTheEventToEveryHandlerInOrder() {
		// Clears the shared static server list so the size the second handler reads counts only
		// this event.
		LogServer.received.clear();
		CompositeListener listener = new CompositeListener(RuntimeEnvironment.getApplication(), new TransportKey("lib", 1));
		assertEquals(1, listener.listeners.size());
		List<String> order = new ArrayList<>();
		// Records how many messages the server holds when the appended handler runs.
		listener.listeners.add((EventHandler) e -> order.add("second after " + LogServer.received.size()));
		listener.handle(new v_2("event", 1));
		// "second after 1" proves the built-in handler had already sent the event.
		assertEquals(List.of("second after 1"), order);
		assertEquals("event", new String(LogServer.received.get(0).event.payload));
	}
}
