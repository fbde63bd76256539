package app.destination;

import java.util.Set;

import app.events.PayloadEncoding;

/** The logging backend events are sent to, with the payload encodings it accepts. */
public final class LogDestination {
	public static final Set<PayloadEncoding> SUPPORTED_ENCODINGS = Set.of(new PayloadEncoding("proto"), new PayloadEncoding("json"));
	public static final LogDestination INSTANCE = new LogDestination("logs");
	public final String name;

	private LogDestination(String name) {
		this.name = name;
	}
}
