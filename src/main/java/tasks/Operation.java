package tasks;

import java.util.concurrent.Executor;

/** Asynchronous work that ends with a result, a failure or a cancellation. */
public abstract class Operation {
	public abstract boolean isSuccessful();

	public abstract boolean isCanceled();

	/** The result; throws ExecutionFailure when the operation failed. */
	public abstract Object getResult();

	public abstract Exception getException();

	public abstract Operation addListener(Executor executor, CompletionListener listener);

	public abstract Operation addResultListener(Executor executor, ValueListener listener);

	public abstract Operation addErrorListener(Executor executor, FailureListener listener);
}
