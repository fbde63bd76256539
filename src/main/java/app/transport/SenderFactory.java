package app.transport;

import app.destination.LogDestination;
import app.events.PayloadEncoding;

/** Makes senders for one destination, each in an encoding that the destination accepts. */
public final class SenderFactory {
	private final EventRuntime runtime;
	private final LogDestination destination;

	SenderFactory(EventRuntime runtime, LogDestination destination) {
		this.runtime = runtime;
		this.destination = destination;
	}

	public EventSender newSender(String name, PayloadEncoding encoding) {
		return new EventSender(runtime, destination, name, encoding);
	}
}
