package core;

/** Failure of a request sent to the messaging service. */
public final class RequestException extends Exception {
	public RequestException(String message, Throwable cause) {
		super(message, cause);
	}
}
