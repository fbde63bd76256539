/*
 * Holds a single outcome: a result, an exception or a cancellation, set by the first of
 * trySetResult, trySetException or trySetCanceled. The state fields are read and written under
 * lock. listeners is a concurrent queue used outside the lock. Completing and adding a listener
 * both call flush, so an entry added before completion runs at completion, and one added
 * afterwards runs at once.
 */
package tasks;

import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/** The Operation the task types create; completed once, then its listeners are flushed. */
public final class OperationImpl extends Operation {
	private final Object lock = new Object();
	public final Queue<ListenerEntry> listeners = new ConcurrentLinkedQueue<>();
	private boolean complete;
	private boolean canceled;
	private Object result;
	private Exception exception;

	public boolean isComplete() {
		synchronized (lock) {
			return complete;
		}
	}

	@Override
	public boolean isSuccessful() {
		synchronized (lock) {
			// A null result still counts as success; only a cancel or an exception makes this
			// false.
			return complete && !canceled && exception == null;
		}
	}

	@Override
	public boolean isCanceled() {
		synchronized (lock) {
			return canceled;
		}
	}

	@Override
	public Object getResult() {
		// Checks run in this order: not complete gives IllegalStateException, canceled gives
		// CancellationException, and a failure gives ExecutionFailure wrapping the exception.
		synchronized (lock) {
			if (!complete) {
				throw new IllegalStateException("Task is not yet complete");
			}
			if (canceled) {
				throw new CancellationException("Task is already canceled.");
			}
			if (exception != null) {
				throw new ExecutionFailure(exception);
			}
			return result;
		}
	}

	@Override
	public Exception getException() {
		synchronized (lock) {
			return exception;
		}
	}

	@Override
	public Operation addListener(Executor executor, CompletionListener listener) {
		return add(new ListenerEntry(executor, listener));
	}

	@Override
	public Operation addResultListener(Executor executor, ValueListener listener) {
		return add(new ListenerEntry(executor, listener));
	}

	@Override
	public Operation addErrorListener(Executor executor, FailureListener listener) {
		return add(new ListenerEntry(executor, listener));
	}

	private Operation add(ListenerEntry entry) {
		listeners.add(entry);
		flush();
		return this;
	}

	public void setResult(Object value) {
		// The set methods throw on a second completion, while the try methods just return false.
		if (!trySetResult(value)) {
			throw new IllegalStateException("Task is already complete");
		}
	}

	public void setException(Exception e) {
		if (!trySetException(e)) {
			throw new IllegalStateException("Task is already complete");
		}
	}

	public boolean trySetResult(Object value) {
		synchronized (lock) {
			if (complete) {
				return false;
			}
			complete = true;
			result = value;
		}
		flush();
		return true;
	}

	public boolean trySetException(Exception e) {
		// Rejected up front because a null exception would leave the operation complete and also
		// look successful.
		if (e == null) {
			throw new NullPointerException("Exception must not be null");
		}
		synchronized (lock) {
			if (complete) {
				return false;
			}
			complete = true;
			exception = e;
		}
		flush();
		return true;
	}

	public boolean trySetCanceled() {
		synchronized (lock) {
			if (complete) {
				return false;
			}
			complete = true;
			canceled = true;
		}
		flush();
		return true;
	}

	/** Hands the completed operation to every waiting listener entry, once each. */
	public void flush() {
		// Before completion, entries stay queued. poll removes each entry as it is handed over, so
		// even when completion and add flush at the same time, each entry sees onComplete once.
		if (!isComplete()) {
			return;
		}
		ListenerEntry entry;
		while ((entry = listeners.poll()) != null) {
			entry.onComplete(this);
		}
	}
}
