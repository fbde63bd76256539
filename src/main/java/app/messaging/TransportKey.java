package app.messaging;

import java.util.Objects;

/** Which library logs and under which event type (0: JSON transport, else the default one). */
public final class TransportKey {
	public final String libraryName;
	public final int eventType;

	public TransportKey(String libraryName, int eventType) {
		this.libraryName = libraryName;
		this.eventType = eventType;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TransportKey && eventType == ((TransportKey) o).eventType && libraryName.equals(((TransportKey) o).libraryName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(libraryName, eventType);
	}
}
