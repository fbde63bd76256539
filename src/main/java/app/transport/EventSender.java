/*
 * Bundles a destination, name and encoding; send hands itself and the event to the runtime, which
 * reads these fields to address the log server.
 */
package app.transport;

import app.destination.LogDestination;
import app.events.LogEvent;
import app.events.PayloadEncoding;

/** A named transport: sends its events through the runtime to its destination. */
public final class EventSender {
	private final EventRuntime runtime;
	public final LogDestination destination;
	public final String name;
	public final PayloadEncoding encoding;

	/**
	 * Package-private, so code outside app.transport gets senders from a SenderFactory.
	 */
	EventSender(EventRuntime runtime, LogDestination destination, String name, PayloadEncoding encoding) {
		this.runtime = runtime;
		this.destination = destination;
		this.name = name;
		this.encoding = encoding;
	}

	public void send(LogEvent event) {
		runtime.send(this, event);
	}
}
