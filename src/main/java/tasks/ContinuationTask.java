/*
 * Copies an operation's outcome into result: a value through setResult, a failure through
 * setException, and a cancel through trySetCanceled. The first two throw IllegalStateException if
 * result is already complete, while a cancel is then ignored.
 */
package tasks;

/** Chains a continuation's operation (DispatchTask kind 5) and mirrors its outcome into result. */
public final class ContinuationTask implements ValueListener, FailureListener, TaskListener {
	public final Continuation continuation;
	public final OperationImpl result;

	public ContinuationTask(Continuation continuation, OperationImpl result) {
		this.continuation = continuation;
		this.result = result;
	}

	@Override
	public void onValue(Object value) {
		result.setResult(value);
	}

	@Override
	public void onFailure(Exception exception) {
		result.setException(exception);
	}

	@Override
	public void onCanceled() {
		result.trySetCanceled();
	}
}
