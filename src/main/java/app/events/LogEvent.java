package app.events;

/** One encoded event for a transport, with its priority. */
public final class LogEvent {
	public final byte[] payload;
	public final EventPriority priority;

	public LogEvent(byte[] payload, EventPriority priority, Object productData) {
		this.payload = payload;
		this.priority = priority;
	}
}
