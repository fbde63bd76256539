/*
 * Pairs a listener with its executor and a mode fixed by the constructor used. OperationImpl.flush
 * calls onComplete once for each entry, and onComplete posts work to the executor only when the
 * way the operation ended matches the mode. lock guards listener: a null listener makes the entry
 * do nothing, and every lambda checks again under the lock when it runs.
 */
package tasks;

import java.util.concurrent.Executor;

/** One listener waiting on an operation, with the executor it runs on. */
public final class ListenerEntry {
	private static final int VALUE = 0, FAILURE = 1, CANCEL = 2, COMPLETE = 3;
	public final Executor executor;
	public final Object lock = new Object();
	/**
	 * Public and mutable. Setting it to null under lock stops any delivery that has not started
	 * running yet.
	 */
	public Object listener;
	private final int mode;

	public ListenerEntry(Executor executor, ValueListener listener) {
		this(executor, listener, VALUE);
	}

	public ListenerEntry(Executor executor, FailureListener listener) {
		this(executor, listener, FAILURE);
	}

	/**
	 * A TaskListener entry only reacts to cancellation.
	 */
	public ListenerEntry(Executor executor, TaskListener listener) {
		this(executor, listener, CANCEL);
	}

	public ListenerEntry(Executor executor, CompletionListener listener) {
		this(executor, listener, COMPLETE);
	}

	private ListenerEntry(Executor executor, Object listener, int mode) {
		this.executor = executor;
		this.listener = listener;
		this.mode = mode;
	}

	/** Runs the listener on its executor when the way the operation ended is the one it waits for. */
	public void onComplete(Operation task) {
		// An early exit for an entry already cleared. Later checks inside the executed code cover
		// clearing that happens after this point.
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		switch (mode) {
			case VALUE:
				if (task.isSuccessful()) {
					// Successful results are delivered by a DispatchTask of kind 6 that carries
					// the task and this entry, rather than by a lambda here.
					executor.execute(new app.messaging.DispatchTask(6, task, this));
				}
				return;
			case FAILURE:
				// A canceled operation is also not successful but has no exception, so it is
				// excluded from failure delivery.
				if (!task.isSuccessful() && !task.isCanceled()) {
					executor.execute(() -> {
						// The listener runs while lock is held, so clearing listener waits for a
						// running callback to return.
						synchronized (lock) {
							if (listener != null) {
								((FailureListener) listener).onFailure(task.getException());
							}
						}
					});
				}
				return;
			case CANCEL:
				if (task.isCanceled()) {
					executor.execute(() -> {
						synchronized (lock) {
							if (listener != null) {
								((TaskListener) listener).onCanceled();
							}
						}
					});
				}
				return;
			// COMPLETE entries run for every outcome.
			default:
				executor.execute(() -> {
					synchronized (lock) {
						if (listener != null) {
							((CompletionListener) listener).onComplete(task);
						}
					}
				});
		}
	}
}
