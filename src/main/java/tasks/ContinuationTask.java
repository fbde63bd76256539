package tasks;

import java.util.concurrent.Executor;

/** Runs a continuation when its source completes and mirrors the returned operation into result. */
public final class ContinuationTask implements CompletionListener, ValueListener, FailureListener, TaskListener {
	public final Executor executor;
	public final Continuation continuation;
	public final OperationImpl result;

	public ContinuationTask(Executor executor, Continuation continuation, OperationImpl result) {
		this.executor = executor;
		this.continuation = continuation;
		this.result = result;
	}

	@Override
	public void onComplete(Operation source) {
		executor.execute(new app.messaging.DispatchTask(5, source, this));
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
