package app.messaging;

/** The value a BaseFuture holds once it has failed. */
public final class FailureHolder {
	public final Throwable exception;

	public FailureHolder(Throwable exception) {
		this.exception = exception;
	}
}
