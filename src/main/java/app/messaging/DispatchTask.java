/*
 * Runs one of eleven deferred callbacks chosen by kind, each reading its inputs from the untyped
 * target and argument fields. Kinds 0 and 1 forward a finished future's value or failure to a
 * callback. Kinds 2 to 4 deliver billing updates and timeout failures, 5 and 6 chain and notify
 * task listeners, 7 applies a loaded typeface, 8 finishes a loader task, and 9 drops a binder
 * connection. Any other kind times out a pending messenger request. Each case casts target and
 * argument to the types it expects, so the kind and the objects given at construction must match,
 * or run fails with ClassCastException.
 */
package app.messaging;

import android.graphics.Typeface;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;

import app.billing.BillingConnection;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.Joiner;

import com.google.android.gms.internal.play_billing.x3_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchTask implements Runnable {
	/**
	 * Selects the branch taken by run; toString special-cases only kind 0.
	 */
	public final int kind;
	public final Object target;
	public final Object argument;

	/**
	 * Only argument, target and kind are kept. The parameter order puts argument first, unlike the
	 * three-argument constructor.
	 */
	public DispatchTask(Object argument, Object target, int kind, boolean flag) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Builds a kind-4 task, which delivers the async-timeout result to handle; joiner is not
	 * stored.
	 */
	public DispatchTask(BillingConnection connection, app.purchase.ResultListener handle, Joiner joiner) {
		kind = 4;
		target = connection;
		argument = handle;
	}

	public DispatchTask(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				// A FailureHolder stored as the value means the future failed; its exception goes
				// straight to onError without calling get.
				Object outcome = ((ValueFuture) target).value;
				Throwable failure = outcome instanceof FailureHolder ? ((FailureHolder) outcome).exception : null;
				if (failure == null) {
					Object result;
					try {
						BaseFuture future = (ValueFuture) target;
						// get below must not block, so a future that is not done is rejected. That
						// IllegalStateException is caught by the Throwable handler and passed to
						// onError.
						if (!future.isDone()) {
							throw new IllegalStateException(text.TextFormat.format("Future was expected to be done: %s", future));
						}
						// wait through interrupts, then restore the interrupt flag
						boolean interrupted = false;
						try {
							while (true) {
								try {
									result = future.get();
									break;
								} catch (InterruptedException e) {
									interrupted = true;
								}
							}
						} finally {
							if (interrupted) {
								Thread.currentThread().interrupt();
							}
						}
					} catch (ExecutionException e) {
						((ProgressCallback) argument).onError(e.getCause());
						return;
					} catch (Throwable e) {
						((ProgressCallback) argument).onError(e);
						return;
					}
					// Only a successfully read value reaches here. A progress below 1.0f, such as
					// 0.5f, skips the tracker update and only clears busy; 1.0f or more is stored
					// and reported.
					ProgressCallback callback = (ProgressCallback) argument;
					Float progress = (Float) result;
					if (progress >= 1.0f) {
						ProgressTracker tracker = callback.tracker;
						// progress and update(false) change together under tracker.lock, and
						// report runs only after the lock is released.
						synchronized (tracker.lock) {
							tracker.progress = progress;
							tracker.update(false);
						}
						callback.tracker.report(callback.first, callback.second, progress, callback.third);
					}
					// busy is cleared only on this success path; the onError returns above leave
					// it unchanged.
					callback.tracker.busy.set(false);
					return;
				}
				((ProgressCallback) argument).onError(failure);
				return;
			}
			case 1: {
				Future future = (futures.PendingFuture) target;
				coroutines.ContinuationHandle callback = (coroutines.ContinuationHandle) argument;
				// A cancelled future is not read; instead the continuation is cancelled with a
				// null cause.
				if (future.isCancelled()) {
					callback.cancelWith(null);
				} else {
					try {
						callback.resumeWithValue(util.FutureUtils.getDone(future));
					} catch (ExecutionException e) {
						Throwable cause = e.getCause();
						// An execution failure with no cause has nothing to forward, so
						// KotlinNullPointerException is thrown instead.
						if (cause == null) {
							kotlin.KotlinNullPointerException error = new kotlin.KotlinNullPointerException();
							errors.StackTraces.sanitize(error, errors.StackTraces.class.getName());
							throw error;
						} else {
							// A present cause is wrapped by createFailure and resumed as a failed
							// Result instead of being thrown.
							callback.resumeWithValue(kotlin.ResultKt.createFailure(cause));
						}
					}
				}
				return;
			}
			case 2: {
				BillingConnection connection = (BillingConnection) target;
				BillingResult result = (BillingResult) argument;
				// The update goes to the broadcast manager's listener with a null second argument.
				// Without a listener it is only logged under the BillingClient tag.
				if (((listeners.UpdateListener) connection.broadcastManager.listener) != null) {
					((listeners.UpdateListener) connection.broadcastManager.listener).onUpdate(result, null);
					return;
				} else {
					com.google.android.gms.internal.play_billing.s_2.h("BillingClient", "No valid listener is set in BroadcastManager");
					return;
				}
			}
			// Fails the pending request on the connection with the async-timeout result and code.
			case 3:
				((BillingConnection) target).failRequest((app.purchase.ResultListener) argument, BillingResults.ASYNC_TIMEOUT, x3_2.EXECUTE_ASYNC_TIMEOUT, null);
				return;
			case 4: {
				BillingConnection connection = (BillingConnection) target;
				app.purchase.ResultListener handle = (app.purchase.ResultListener) argument;
				BillingResult timeout = BillingResults.ASYNC_TIMEOUT;
				// Logs the timeout with code 4 before delivering the converted timeout result to
				// handle.pending.
				connection.logFailure(4, x3_2.EXECUTE_ASYNC_TIMEOUT, timeout);
				app.purchase.ResultDelivery.deliver(app.common.ResultConverter.convert(timeout), handle.pending);
				return;
			}
			case 5: {
				tasks.Operation source = (tasks.Operation) target;
				tasks.ContinuationTask continuationTask = (tasks.ContinuationTask) argument;
				tasks.Operation then;
				try {
					// Runs the continuation on the finished source. Any exception it throws
					// becomes the failure of continuationTask.result instead of propagating.
					then = (tasks.Operation) continuationTask.continuation.then(source);
				} catch (tasks.ExecutionFailure e) {
					// An ExecutionFailure is unwrapped only when its cause is an Exception; an
					// Error or null cause leaves the wrapper itself as the failure.
					if (e.getCause() instanceof Exception) {
						continuationTask.result.setException((Exception) e.getCause());
						return;
					} else {
						continuationTask.result.setException(e);
						return;
					}
				} catch (Exception e) {
					continuationTask.result.setException(e);
					return;
				}
				// A null continuation result cannot be chained, so the task fails with a
				// NullPointerException.
				if (then == null) {
					continuationTask.onFailure(new NullPointerException("Continuation returned null"));
					return;
				}
				// continuationTask is registered for results, errors and impl.listeners, all on
				// the inline executor. Because then is cast to OperationImpl, any other Operation
				// type fails here with ClassCastException.
				concurrent.InlineExecutor executor = tasks.DefaultExecutors.INLINE;
				then.addResultListener(executor, continuationTask);
				then.addErrorListener(executor, continuationTask);
				tasks.OperationImpl impl = (tasks.OperationImpl) then;
				impl.listeners.add(new tasks.ListenerEntry(executor, (tasks.TaskListener) continuationTask));
				impl.flush();
				return;
			}
			case 6: {
				tasks.ListenerEntry entry = (tasks.ListenerEntry) argument;
				// The listener field is read and invoked while holding entry.lock. When the
				// listener is null, the result is not fetched at all.
				synchronized (entry.lock) {
					tasks.ValueListener listener = (tasks.ValueListener) entry.listener;
					if (listener != null) {
						listener.onValue(((tasks.Operation) target).getResult());
					}
				}
				return;
			}
			case 7: {
				// Applies the loaded typeface to the TextHelper kept as the holder's target.
				fonts.FontCallbackHolder holder = (fonts.FontCallbackHolder) target;
				Typeface typeface = (Typeface) argument;
				((widget.TextHelper) holder.target).setTypeface(typeface);
				return;
			}
			case 8: {
				loading.LoadTask task = (loading.LoadTask) argument;
				// A task that was not cancelled publishes target only while it is still the
				// loader's running task and the loader is not abandoned. A cancelled task only
				// clears the cancelling slot.
				if (!task.cancelled.get()) {
					loaders.TaskLoader loader = task.loader;
					if (loader.runningTask == task) {
						if (!loader.abandoned) {
							SystemClock.uptimeMillis();
							loader.runningTask = null;
							androidx.lifecycle.MutableLiveData listener = loader.listener;
							if (listener != null) {
								// setValue is used only on the main looper and other threads use
								// postValue, as LiveData requires.
								if (Looper.myLooper() == Looper.getMainLooper()) {
									listener.setValue(target);
								} else {
									listener.postValue(target);
								}
							}
						}
					} else if (loader.cancellingTask == task) {
						// A task that was being cancelled frees the cancelling slot and then calls
						// runPending.
						SystemClock.uptimeMillis();
						loader.cancellingTask = null;
						loader.runPending();
					}
				} else {
					loaders.TaskLoader loader = task.loader;
					if (loader.cancellingTask == task) {
						SystemClock.uptimeMillis();
						loader.cancellingTask = null;
						loader.runPending();
					}
				}
				// Status becomes FINISHED on every path, including cancelled and superseded tasks.
				task.status = loading.TaskStatus.FINISHED;
				return;
			}
			case 9: {
				// The binder is the key under which the service's connections map holds the death
				// watcher.
				IBinder binder = ((Messenger) ((app.wrapper.MultiWrapper) target).target).getBinder();
				// Removing the connection and unlinking it stops death notices for this binder. If
				// none was registered, nothing happens.
				app.media.Connection watcher = (app.media.Connection) ((app.media.BrowserService) ((app.dispatch.ServiceRef) argument).service).connections.remove(binder);
				if (watcher != null) {
					binder.unlinkToDeath(watcher, 0);
					return;
				}
				return;
			}
			default: {
				// The request is failed only if it is still registered under its id; one already
				// answered or removed is left alone.
				MessageRequest request = (MessageRequest) argument;
				messenger.Connection connection = (messenger.Connection) target;
				int requestId = request.requestId;
				// Lookup, removal and failure happen under the connection's monitor, so they do
				// not interleave with other code synchronized on the same connection.
				synchronized (connection) {
					SparseArray pendingRequests = connection.pendingRequests;
					MessageRequest pending = (MessageRequest) pendingRequests.get(requestId);
					if (pending != null) {
						// Capacity is the id's digit count plus 20, the length of the prefix. For
						// id 42 that is 22, exactly the length of the message.
						StringBuilder sb = new StringBuilder(String.valueOf(requestId).length() + 20);
						sb.append("Timing out request: ");
						sb.append(requestId);
						Log.w("MessengerIpcClient", sb.toString());
						pendingRequests.remove(requestId);
						pending.fail(new core.RequestException("Timed out waiting for response", null));
						// checkIdle runs after the removal, so it sees the map without this
						// request.
						connection.checkIdle();
					}
				}
				return;
			}
		}
	}

	@Override
	public final String toString() {
		switch (kind) {
			case 0: {
				// Kind 0 describes itself as the class's simple name followed by a node carrying
				// the callback; every other kind uses Object.toString.
				DescriptionBuilder builder = new DescriptionBuilder(getClass().getSimpleName());
				ProgressCallback callback = (ProgressCallback) argument;
				// The new node is linked after builder.tail and then becomes the tail, so the
				// callback is appended last.
				nodes.ValueNode node = new nodes.ValueNode(19, false);
				((nodes.ValueNode) builder.tail).next = node;
				builder.tail = node;
				node.value = callback;
				return builder.toString();
			}
			default:
				return super.toString();
		}
	}
}
