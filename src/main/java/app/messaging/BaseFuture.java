/*
 * Holds a single outcome in a volatile field that starts null. The set, setException and cancel
 * methods all go through one synchronized complete, which takes only the first outcome and wakes
 * every waiter. Readers block on the object's monitor until the field is non-null, then unpack it:
 * a marker for cancellation, a FailureHolder for failure, or the NULL sentinel for a null result.
 */
package app.messaging;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future set once with a value, a failure (FailureHolder) or a cancellation. */
public abstract class BaseFuture implements futures.PendingFuture {
	/**
	 * Stands in for a null result, because null in value means still pending.
	 */
	private static final Object NULL = new Object();
	private static final Object CANCELLED = new Object();
	public volatile Object value;

	public boolean set(Object result) {
		return complete(result == null ? NULL : result);
	}

	public boolean setException(Throwable failure) {
		return complete(new FailureHolder(failure));
	}

	private synchronized boolean complete(Object outcome) {
		if (value != null) {
			return false;
		}
		value = outcome;
		notifyAll();
		return true;
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		return complete(CANCELLED);
	}

	@Override
	public boolean isCancelled() {
		return value == CANCELLED;
	}

	@Override
	public boolean isDone() {
		return value != null;
	}

	@Override
	public Object get() throws InterruptedException, ExecutionException {
		synchronized (this) {
			// The loop guards against spurious wakeups.
			while (value == null) {
				wait();
			}
		}
		return outcome();
	}

	@Override
	public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		long deadline = System.nanoTime() + unit.toNanos(timeout);
		synchronized (this) {
			while (value == null) {
				// The remaining time is recomputed on each pass, so wakeups never extend the
				// overall deadline.
				long left = deadline - System.nanoTime();
				if (left <= 0) {
					throw new TimeoutException();
				}
				TimeUnit.NANOSECONDS.timedWait(this, left);
			}
		}
		return outcome();
	}

	private Object outcome() throws ExecutionException {
		Object result = value;
		if (result == CANCELLED) {
			throw new CancellationException("Task was cancelled.");
		}
		if (result instanceof FailureHolder) {
			throw new ExecutionException(((FailureHolder) result).exception);
		}
		return result == NULL ? null : result;
	}
}
