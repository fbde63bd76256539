package app.messaging;

/** Names a latency metric that a TransportHolder collects samples for. */
public final class MetricKey {
	public final String name;

	public MetricKey(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
