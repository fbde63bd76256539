/*
 * Keeps one lazily created runtime per process; senders built from its factories call back into
 * send, which forwards each event to the log server tagged with destination, sender and encoding
 * names.
 */
package app.transport;

import android.content.Context;

import app.destination.LogDestination;
import app.events.LogEvent;

/** Process-wide event runtime: makes sender factories and hands their events to the log server. */
public final class EventRuntime {
	private static volatile EventRuntime instance;

	public static void initialize(Context context) {
		if (instance == null) {
			synchronized (EventRuntime.class) {
				// The second check under the lock keeps racing callers from creating two
				// instances.
				if (instance == null) {
					instance = new EventRuntime();
				}
			}
		}
	}

	public static EventRuntime getInstance() {
		EventRuntime runtime = instance;
		if (runtime == null) {
			throw new IllegalStateException("Not initialized!");
		}
		return runtime;
	}

	public SenderFactory newFactory(LogDestination destination) {
		return new SenderFactory(this, destination);
	}

	void send(EventSender sender, LogEvent event) {
		LogServer.receive(sender.destination.name, sender.name, sender.encoding.name, event);
	}
}
