/*
 * Drives DispatchTask through each integer kind, from progress callbacks and coroutine resumes
 * through billing results, operation chaining, listeners, loader delivery and service connections,
 * to request timeouts. Each test builds the collaborators for one kind and runs the task directly.
 * Outputs go to the per-test seen list, the Robolectric log is searched through logged, and idle
 * advances the main looper to run posted work.
 */
package app.messaging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.*;
import android.widget.TextView;
import app.billing.*;
import app.common.ResultConverter.BillingFailure;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Result.Failure;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
	private static final Executor INLINE = DefaultExecutors.INLINE;
	/**
	 * JUnit creates a new test instance per method, so seen starts empty in each test.
	 */
	private final List<Object> seen = new ArrayList<>();

	private static boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
	}

	/**
	 * Advances the main looper clock and runs the tasks due by then; idle(0) runs only what is
	 * already due.
	 */
	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * The tracker reports a, b, progress and c concatenated, so complete progress appears as
	 * "ab1.0c". busy is set first so the test can see kind 0 clear it. A null value leaves the
	 * future pending.
	 */
	private ProgressCallback progress(ValueFuture future, Object value) {
		ProgressTracker tracker = new ProgressTracker((a, b, p, c) -> seen.add("" + a + b + p + c));
		tracker.busy.set(true);
		ProgressCallback callback = new ProgressCallback(tracker, "a", "b", "c");
		if (value instanceof Exception) {
			future.setException((Exception) value);
		} else if (value != null) {
			future.set(value);
		}
		new DispatchTask(0, future, callback).run();
		return callback;
	}

	@Test
	public void kind0_storesAndReportsCompleteProgressOnly() {
		ValueFuture future = new ValueFuture();
		ProgressCallback done = progress(future, 1.0f);
		assertEquals(1.0f, done.tracker.progress, 0);
		assertFalse(done.tracker.busy.get());
		assertEquals("DispatchTask{" + done + "}", new DispatchTask(0, future, done).toString());
		// 0.5 is not stored (progress stays 0) and not reported, yet busy is still cleared.
		ProgressCallback partial = progress(new ValueFuture(), 0.5f);
		assertEquals(0f, partial.tracker.progress, 0);
		assertFalse(partial.tracker.busy.get());
		// Only the complete 1.0 run reported, so seen holds the single entry "ab1.0c".
		assertEquals(List.of("ab1.0c"), seen);
		Exception error = new Exception("io");
		assertSame(error, progress(new ValueFuture(), error).tracker.error);
		ProgressCallback undone = progress(new ValueFuture(), null);
		// A future that never completes produces an error whose message starts with the fixed
		// prefix.
		assertTrue(undone.tracker.error.getMessage().startsWith("Future was expected to be done: "));
	}

	/**
	 * Runs kind 1 with a continuation that records whatever resumeWith receives.
	 */
	private void resume(ValueFuture future) {
		new DispatchTask(1, future, new coroutines.ContinuationHandle(new kotlin.coroutines.Continuation<Object>() {
			public CoroutineContext getContext() {
				return EmptyCoroutineContext.INSTANCE;
			}

			public void resumeWith(Object result) {
				seen.add(result);
			}
		})).run();
	}

	@Test
	public void kind1_resumesWithTheFuturesOutcome() {
		ValueFuture done = new ValueFuture();
		done.set("v");
		resume(done);
		ValueFuture failed = new ValueFuture();
		Exception error = new Exception("x");
		failed.setException(error);
		resume(failed);
		ValueFuture cancelled = new ValueFuture();
		cancelled.cancel(false);
		resume(cancelled);
		// A success resumes with the bare value "v", while failures arrive wrapped in
		// Result.Failure.
		assertEquals("v", seen.get(0));
		assertSame(error, ((Failure) seen.get(1)).exception);
		assertTrue(((Failure) seen.get(2)).exception instanceof CancellationException);
		ValueFuture noCause = new ValueFuture();
		noCause.setException(null);
		// An exceptional future with a null cause makes run throw instead of resuming.
		assertThrows(kotlin.KotlinNullPointerException.class, () -> resume(noCause));
	}

	@Test
	public void kinds2To4_billingConnection() {
		BillingResult result = BillingResults.ASYNC_TIMEOUT;
		// Kind 2 hands the BillingResult to the connection's listener.
		new DispatchTask(2, new BillingConnection((r, purchases) -> seen.add(r)), result).run();
		assertEquals(List.of(result), seen);
		BillingConnection connection = new BillingConnection(null);
		new DispatchTask(2, connection, result).run();
		// Without a listener, kind 2 only logs the fixed message.
		assertTrue(logged("No valid listener is set in BroadcastManager"));
		app.purchase.ResultListener pending = new app.purchase.ResultListener();
		new DispatchTask(3, connection, pending).run();
		app.purchase.ResultListener handle = new app.purchase.ResultListener();
		// The constructor without a kind is also covered here; both ResultListeners must fail.
		new DispatchTask(connection, handle, null).run();
		// Each pending task fails with a BillingFailure carrying the ASYNC_TIMEOUT result.
		assertSame(result, ((BillingFailure) pending.pending.getTask().getException()).result);
		assertSame(result, ((BillingFailure) handle.pending.getTask().getException()).result);
		assertTrue(logged("EXECUTE_ASYNC_TIMEOUT"));
	}

	/**
	 * Runs kind 5 on source, with a ContinuationTask that completes a fresh OperationImpl, and
	 * returns that operation.
	 */
	private static OperationImpl chain(Operation source, Continuation continuation) {
		OperationImpl result = new OperationImpl();
		new DispatchTask(5, source, new ContinuationTask(continuation, result)).run();
		return result;
	}

	@Test
	public void kind5_chainsTheContinuationsOperation() {
		OperationImpl source = new OperationImpl();
		source.setResult(1);
		OperationImpl inner = new OperationImpl();
		OperationImpl chained = chain(source, t -> inner);
		// The chained operation waits for the operation the continuation returned, so it is
		// incomplete until inner is set.
		assertFalse(chained.isComplete());
		inner.setResult("x");
		assertEquals("x", chained.getResult());
		OperationImpl failing = new OperationImpl();
		Operation failed = chain(source, t -> failing);
		failing.setException(new IllegalStateException("inner"));
		assertEquals("inner", failed.getException().getMessage());
		// A continuation that returns null fails the chain with an NPE whose message is fixed.
		Exception nullOne = chain(source, t -> null).getException();
		assertTrue(nullOne instanceof NullPointerException);
		assertEquals("Continuation returned null", nullOne.getMessage());
		Exception thrown = new Exception("thrown");
		assertSame(thrown, chain(source, t -> { throw thrown; }).getException());
		OperationImpl broken = new OperationImpl();
		broken.setException(thrown);
		// With a failed source, getResult throws its exception, and the chain fails with that same
		// exception.
		assertSame(thrown, chain(broken, Operation::getResult).getException());
	}

	@Test
	public void kinds6And7_deliverToListeners() {
		OperationImpl op = new OperationImpl();
		op.addResultListener(INLINE, seen::add);
		op.setResult(5);
		ListenerEntry cleared = new ListenerEntry(INLINE, (ValueListener) seen::add);
		cleared.listener = null;
		// The entry's listener is cleared, so kind 6 delivers nothing beyond the 5 already seen.
		new DispatchTask(6, op, cleared).run();
		assertEquals(List.of(5), seen);
		TextView view = new TextView(RuntimeEnvironment.getApplication());
		// The font callback posts to the main-looper handler, so idle(0) is needed before the
		// typeface is applied.
		new fonts.FontCallbackHolder(new widget.TextHelper(view)).onFontRetrieved(Typeface.MONOSPACE, new Handler(Looper.getMainLooper()));
		idle(0);
		assertSame(Typeface.MONOSPACE, view.getTypeface());
	}

	@Test
	public void kind8_deliversOnlyTheCurrentTasksData() {
		// The queue captures submitted runnables instead of running them, and each load returns
		// "data" plus the current queue size.
		List<Runnable> queue = new ArrayList<>();
		androidx.lifecycle.MutableLiveData listener = new androidx.lifecycle.MutableLiveData();
		listener.observer = seen::add;
		loaders.TaskLoader loader = new loaders.TaskLoader(() -> "data" + queue.size(), queue::add, listener);
		loader.forceLoad();
		loading.LoadTask superseded = loader.runningTask;
		// The second forceLoad supersedes the first task while it is still queued.
		loader.forceLoad();
		queue.get(0).run();
		idle(0);
		assertEquals(loading.TaskStatus.FINISHED, superseded.status);
		assertNull(loader.cancellingTask);
		// After the superseded task finishes, the queue holds the replacement task, and its data
		// was never delivered.
		assertEquals(2, queue.size());
		queue.get(1).run();
		idle(0);
		// The replacement ran with two runnables queued, so it produced "data2".
		assertEquals(List.of("data2"), seen);
		assertNull(loader.runningTask);
		loader.forceLoad();
		loader.abandoned = true;
		// An abandoned loader still runs its task but delivers nothing, so seen stays at one
		// entry.
		queue.get(2).run();
		idle(0);
		assertEquals(1, seen.size());
	}

	@Test
	public void kind9_dropsTheConnection() throws Exception {
		Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()));
		app.media.BrowserService service = new app.media.BrowserService();
		app.wrapper.MultiWrapper callbacks = new app.wrapper.MultiWrapper(12, messenger);
		// watch registers a connection for the callbacks, and kind 9 must remove it.
		service.watch(callbacks);
		new DispatchTask(9, callbacks, new app.dispatch.ServiceRef(service)).run();
		assertTrue(service.connections.isEmpty());
	}

	@Test
	public void otherKinds_timeOutAStillPendingRequest() {
		MessengerClient client = MessengerClient.getInstance(RuntimeEnvironment.getApplication());
		MessageRequest late = new MessageRequest(42, 2, new Bundle(), 0);
		Operation lateTask = client.send(late);
		// TIMEOUT_KIND on a still-pending request fails its operation with the timeout message and
		// logs request id 42.
		new DispatchTask(messenger.Connection.TIMEOUT_KIND, client.connection, late).run();
		assertEquals("Timed out waiting for response", lateTask.getException().getMessage());
		assertTrue(logged("Timing out request: 42"));
		Operation answered = client.send(new MessageRequest(43, 2, new Bundle(), 0));
		// Advances 31 seconds; request 43 ends with a Bundle result and leaves no pending
		// requests.
		idle(31);
		assertTrue(answered.getResult() instanceof Bundle);
		assertEquals(0, client.connection.pendingRequests.size());
	}
}
