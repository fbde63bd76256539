package tasks;

/** Thrown by Operation.getResult when the operation failed; the cause is its failure. */
public final class ExecutionFailure extends RuntimeException {
	public ExecutionFailure(Throwable cause) {
		super(cause);
	}
}
