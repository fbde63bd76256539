// Stands in for the logging server that the event runtime uploads to: a local replacement that
// keeps every event it is sent, with where it was sent.
package app.transport;

import java.util.ArrayList;
import java.util.List;

import app.events.LogEvent;

public final class LogServer {
	/** One received event. */
	public static final class Received {
		public final String destination;
		public final String transport;
		public final String encoding;
		public final LogEvent event;

		Received(String destination, String transport, String encoding, LogEvent event) {
			this.destination = destination;
			this.transport = transport;
			this.encoding = encoding;
			this.event = event;
		}
	}

	public static final List<Received> received = new ArrayList<>();

	private LogServer() {
	}

	public static synchronized void receive(String destination, String transport, String encoding, LogEvent event) {
		received.add(new Received(destination, transport, encoding, event));
	}
}
