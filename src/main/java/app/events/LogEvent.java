package app.events;

/** One encoded event for a transport, with its priority and optional product data. */
public final class LogEvent {
	public final byte[] payload;
	public final EventPriority priority;
	public final Object productData;

	public LogEvent(byte[] payload, EventPriority priority, Object productData) {
		this.payload = payload;
		this.priority = priority;
		this.productData = productData;
	}
}
