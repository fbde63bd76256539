/*
 * Feeds messages through CachedTransportFactory and inspects what the shared static LogServer list
 * receives. It checks the transport name, the encoding chosen by event type, the priority taken
 * from the message, and that nothing is sent once the JSON transport is cleared.
 */
package app.messaging;

import static org.junit.Assert.*;

import app.events.EventPriority;
import app.transport.LogServer;
import com.google.android.gms.internal.play_billing.v_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CachedTransportFactoryTest {
	@Before
	public void clearServer() {
		// LogServer.received is static and shared, so it is cleared before each test to keep index
		// 0 this test's first event.
		LogServer.received.clear();
	}

	private static CachedTransportFactory factory(int eventType) {
		return new CachedTransportFactory(RuntimeEnvironment.getApplication(), new TransportKey("lib", eventType));
	}

	@Test
	public void handle_sendsTheMessageToTheDefaultTransport() {
		v_2 message = new v_2("scan", 1);
		factory(1).handle(message);
		LogServer.Received got = LogServer.received.get(0);
		assertEquals("ml_log", got.transport);
		assertEquals("proto", got.encoding);
		assertEquals(EventPriority.DEFAULT, got.event.priority);
		// The proto payload must be exactly the bytes the message yields from o(1).
		assertArrayEquals(message.o(1), got.event.payload);
	}

	@Test
	public void handle_eventTypeZeroGoesAsJsonAndPriorityFollowsY() {
		CachedTransportFactory json = factory(0);
		json.handle(new v_2("a\"b", 0));
		LogServer.Received got = LogServer.received.get(0);
		assertEquals("json", got.encoding);
		assertEquals(EventPriority.VERY_LOW, got.event.priority);
		// Event type 0 encodes JSON, and the quote in the event name is escaped as \".
		assertEquals("{\"event\":\"a\\\"b\"}", new String(got.event.payload));
		factory(3).handle(new v_2("x", 0));
		// Event type 3 with a 0 second argument also gives VERY_LOW, so priority follows the
		// message rather than the event type.
		assertEquals(EventPriority.VERY_LOW, LogServer.received.get(1).event.priority);
		json.jsonTransport = null;
		// With jsonTransport null, handle sends nothing, so the count stays at 2.
		json.handle(new v_2("dropped", 1));
		assertEquals(2, LogServer.received.size());
	}
}
