/*
 * Drives ResultDispatcher, which picks a behaviour by its integer id and applies it to two
 * captured objects and the value passed to dispatch, with one test per behaviour. Each test builds
 * real collaborators under Robolectric, calls dispatch through run, then checks the side effect:
 * an activity started, a reply sent, a continuation resumed, a future completed, a resource
 * closed, a configuration merged, a prompt answered or an entry removed from a shared collection.
 * Launch failures land in errors, and log output is read back through ShadowLog.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adapter.ConfigurationPair;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JsPromptResult;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import beginsignin.BeginSignInController;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import camera.CameraUseCase;
import camerabase.CameraDetails;
import camerabase.UseCaseConfiguration;
import channel.MethodResult;
import common.Holder;
import coroutines.ContinuationHandle;
import coroutines.JobHandle;
import errors.CredentialError;
import futures.Completer;
import handlers.HandlerScheduler;
import inappupdate.InAppUpdateHandler;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CompletableDeferredKt;
import lang.Outcome;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import pool.ResourceTracker;
import pool.TrackedResource;
import runtime.JobTracker;
import runtime.PendingWaiters;
import scheduling.ResumeTask;
import sharecore.ShareCallbackState;
import shareapi.ShareInvocation;
import webview.ApiRegistrar;
import webview.ChromeClientHost;
import webview.PromptResult;

@RunWith(RobolectricTestRunner.class)
public class ResultDispatcherTest {
    /**
     * Collects each CredentialError the controllers report; the launch-failure test counts these.
     */
    private final List<CredentialError> errors = new ArrayList<>();
    /**
     * A fully set-up activity lets its shadow record started activities and intent-sender
     * requests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The tests expect this exact PendingIntent to come back as an intent extra or as the update
     * flow's intent sender.
     */
    private final PendingIntent pending = PendingIntent.getActivity(activity, 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);

    /**
     * Captures whatever a continuation is resumed with; "none" means it was never resumed, and
     * failure() extracts the throwable from a failed Kotlin Result.
     */
    static final class Recorder implements Continuation<Object> {
        Object result = "none";
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object r) { result = r; }
        Throwable failure() { return Outcome.exceptionOf(result); }
    }

    /**
     * Records success values unchanged and errors as "code:message" strings, in call order.
     */
    private static MethodResult recording(List<Object> replies) {
        return new MethodResult() {
            public void success(Object r) { replies.add(r); }
            public void error(String c, String m, Object d) { replies.add(c + ":" + m); }
        };
    }

    /**
     * Builds a dispatcher from the id and the two captured objects and returns whatever dispatch
     * gives back for value.
     */
    private Object run(int id, Object first, Object second, Object value) {
        return new ResultDispatcher(id, first, second).dispatch(value);
    }

    @Test
    public void signInIntentStartsHiddenActivity() {
        SignInIntentController controller = new SignInIntentController(activity, Runnable::run, errors::add);
        // Id 0 with an uncancelled signal starts HiddenActivity carrying the pending intent and
        // the controller's result receiver, and returns Unit.
        assertSame(kotlin.Unit.INSTANCE, run(0, new CancellationSignal(), controller, pending));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HiddenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(pending, started.getParcelableExtra("EXTRA_FLOW_PENDING_INTENT"));
        assertSame(controller.resultReceiver, started.getParcelableExtra("SIGN_IN_INTENT"));
    }

    @Test
    public void beginSignInStartsHiddenActivity() {
        BeginSignInController controller = new BeginSignInController(activity, Runnable::run, errors::add);
        // Id 12 takes no cancellation signal and puts the receiver under "BEGIN_SIGN_IN" instead
        // of "SIGN_IN_INTENT".
        run(12, null, controller, new BeginSignInResult(pending));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertSame(controller.resultReceiver, started.getParcelableExtra("BEGIN_SIGN_IN"));
        assertEquals(pending, started.getParcelableExtra("EXTRA_FLOW_PENDING_INTENT"));
    }

    @Test
    public void signInLaunchFailuresAndCancellation() {
        // This context always throws ActivityNotFoundException from startActivity, which drives
        // the launch-failure branch of both controllers.
        android.content.Context app = new android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                throw new android.content.ActivityNotFoundException();
            }
        };
        run(0, null, new SignInIntentController(app, Runnable::run, errors::add), pending);
        // Id -1, like 12, reaches the begin-sign-in launch, so both failures are reported, each
        // with the selector-UI message.
        run(-1, null, new BeginSignInController(app, Runnable::run, errors::add), new BeginSignInResult(pending));
        assertEquals(2, errors.size());
        for (CredentialError e : errors) {
            assertTrue(e.getMessage().startsWith("Failed to launch the selector UI."));
        }
        // A signal cancelled before dispatch stops the sign-in flow before launching: no new error
        // and no started activity.
        CancellationSignal cancelled = new CancellationSignal();
        cancelled.cancel();
        run(0, cancelled, new SignInIntentController(activity, Runnable::run, errors::add), pending);
        assertEquals(2, errors.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds update info for "app.pkg" with the given availability and registers pending as the
     * offer for type 1.
     */
    private UpdateInfo info(int availability) {
        UpdateInfo info = new UpdateInfo("app.pkg");
        info.updateAvailability = availability;
        info.offer(1, pending);
        return info;
    }

    /**
     * A null type leaves the update type unset, and the update manager is present only when
     * manager is true.
     */
    private InAppUpdateHandler handler(Integer type, boolean manager) {
        InAppUpdateHandler handler = new InAppUpdateHandler();
        handler.updateType = type;
        handler.appUpdateManager = manager ? new UpdateManager() : null;
        return handler;
    }

    @Test
    public void inAppUpdateStartsImmediateFlow() {
        // Availability 3, update type 1 and a manager together start the flow through the pending
        // intent's sender.
        run(1, handler(1, true), activity, info(3));
        assertEquals(pending.getIntentSender(), shadowOf(activity).getLastIntentSenderRequest().intentSender);
    }

    @Test
    public void inAppUpdateStartsOnlyWhenAvailableImmediateAndManaged() {
        // Each call lacks one condition (availability 2, type 0, type unset, no manager), so none
        // of them makes an intent-sender request.
        run(1, handler(1, true), activity, info(2));
        run(1, handler(0, true), activity, info(3));
        run(1, handler(null, true), activity, info(3));
        run(1, handler(1, false), activity, info(3));
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        // When starting the flow throws, dispatch still returns Unit and logs under
        // "in_app_update" instead of letting the exception out.
        shadowOf(activity).setThrowIntentSenderException(true);
        assertSame(kotlin.Unit.INSTANCE, run(1, handler(1, true), activity, info(3)));
        assertEquals("Could not start update flow", ShadowLog.getLogsForTag("in_app_update").get(0).msg);
    }

    @Test
    public void inAppUpdateInfoAnswersMap() {
        InAppUpdateHandler handler = handler(null, true);
        UpdateInfo info = info(2);
        // Precondition 7 must appear only in the flexible list, after which flexible updates are
        // not allowed while immediate ones still are.
        info.failPrecondition(0, 7);
        info.clientVersionStalenessDays = 4;
        List<Object> replies = new ArrayList<>();
        run(2, handler, recording(replies), info);
        // Dispatch also stores the info on the handler besides answering with it.
        assertSame(info, handler.appUpdateInfo);
        Map<?, ?> map = (Map<?, ?>) replies.get(0);
        // The reply is a single map of ten entries, of which six are checked here.
        assertEquals(10, map.size());
        assertEquals(2, map.get("updateAvailability"));
        assertEquals(true, map.get("immediateAllowed"));
        assertEquals(false, map.get("flexibleAllowed"));
        assertEquals(List.of(), map.get("immediateAllowedPreconditions"));
        assertEquals(List.of(7), map.get("flexibleAllowedPreconditions"));
        assertEquals(4, map.get("clientVersionStalenessDays"));
    }

    @Test
    public void shareFailureAnswersErrorOnce() {
        List<Object> replies = new ArrayList<>();
        MethodResult result = recording(replies);
        ShareCallbackState state = new ShareCallbackState();
        state.callback = result;
        // A successful Outcome sends no reply at all.
        run(3, new ShareInvocation(state), result, new Outcome("ok"));
        assertEquals(List.of(), replies);
        // A failure replies once with an error that records as "Share failed:disk full", then
        // marks callbackDone and clears the stored callback.
        run(3, new ShareInvocation(state), result, new Outcome(ResultKt.createFailure(new IOException("disk full"))));
        assertEquals(List.of("Share failed:disk full"), replies);
        assertTrue(state.callbackDone.get());
        assertNull(state.callback);
    }

    @Test
    public void deferredResumesContinuationThreeWays() {
        // An already completed deferred holding "v"; the value passed to dispatch acts as the
        // completion cause.
        JobHandle deferred = new JobHandle(CompletableDeferredKt.CompletableDeferred("v"));
        Recorder ok = new Recorder(), cancelled = new Recorder(), failed = new Recorder();
        // A null cause resumes with the deferred's value "v", a CancellationException resumes with
        // that failure, and any other throwable resumes with it as the failure.
        run(4, deferred, new ContinuationHandle(ok), null);
        run(4, deferred, new ContinuationHandle(cancelled), new CancellationException("stop"));
        run(4, deferred, new ContinuationHandle(failed), new IOException("io"));
        assertEquals("v", ok.result);
        assertTrue(cancelled.failure() instanceof CancellationException);
        assertEquals("io", failed.failure().getMessage());
    }

    @Test
    public void jobCompletesCompleterThreeWays() throws Exception {
        // A coroutine is both the continuation and the job.
        ContinuationHandle job = new ContinuationHandle((kotlin.coroutines.Continuation<Object>) BuildersKt.async(
                GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (scope, c) -> 5));
        // UNDISPATCHED runs the coroutine body at once and it never suspends, so the job already
        // holds 5 when these dispatches run.
        Completer ok = new Completer(), cancelled = new Completer(), failed = new Completer();
        // A null cause completes the future with 5, a CancellationException cancels it, and any
        // other throwable completes it exceptionally without cancelling.
        run(5, ok, job, null);
        run(5, cancelled, job, new CancellationException());
        run(5, failed, job, new IOException());
        assertEquals(5, ok.future.get());
        assertTrue(cancelled.future.isCancelled());
        assertTrue(failed.future.isCompletedExceptionally() && !failed.future.isCancelled());
    }

    @Test
    public void trackerReleasesResource() {
        // closed counts close calls; dispatch must release the tracked resource exactly once.
        int[] closed = new int[1];
        run(6, new ResourceTracker(), new TrackedResource(() -> closed[0]++), null);
        assertEquals(1, closed[0]);
    }

    @Test
    public void useCaseConfigurationMergesExtendedOverOwnOverDefault() {
        CameraUseCase useCase = new CameraUseCase(new UseCaseConfiguration(Map.of("a", 1, "b", 1)));
        HashMap<Object, Object> configs = new HashMap<>();
        configs.put(useCase, new ConfigurationPair(new UseCaseConfiguration(Map.of("a", 2)),
                new UseCaseConfiguration(Map.of("a", 3, "b", 3, "c", 3))));
        // The extended config wins over the use case's own, which wins over the default: "a" takes
        // 2 from the extended, "b" takes 1 from the own, "c" takes 3 from the default.
        UseCaseConfiguration merged = (UseCaseConfiguration) run(7, configs, new CameraDetails(), useCase);
        assertEquals(Map.of("a", 2, "b", 1, "c", 3), merged.options);
        try {
            // With no entry for the use case in the map, dispatch fails with the
            // IllegalArgumentException and message of Kotlin's requireNotNull.
            run(7, new HashMap<>(), new CameraDetails(), useCase);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Required value was null.", e.getMessage());
        }
    }

    @Test
    public void webViewPromptConfirmsCancelsOrReports() {
        ChromeClientHost host = new ChromeClientHost(new ApiRegistrar(new Holder(null, null, null, null)));
        JsPromptResult answered = new JsPromptResult(r -> { });
        JsPromptResult cancelled = new JsPromptResult(r -> { });
        // No failure and the text "text" confirm the prompt with that text, and dispatch returns
        // null.
        assertNull(run(8, host, answered, new PromptResult(false, "text", null)));
        // No failure and no text cancel the prompt.
        run(8, host, cancelled, new PromptResult(false, null, null));
        assertEquals("text", answered.getStringResult());
        assertTrue(answered.getResult());
        assertTrue(shadowOf(cancelled).wasCancelled());
        // This result's receiver fails the test if called, so a failed outcome must neither
        // confirm nor cancel the prompt, only log the exception under the "Holder" tag.
        JsPromptResult unanswered = new JsPromptResult(r -> fail());
        run(8, host, unanswered, new PromptResult(true, null, new IOException("bad")));
        assertFalse(shadowOf(unanswered).wasCancelled());
        assertEquals("bad", ShadowLog.getLogsForTag("Holder").get(0).throwable.getMessage());
        try {
            // A failed outcome that carries no exception throws NullPointerException.
            run(8, host, cancelled, new PromptResult(true, null, null));
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void waitersResumeThenLeaveSharedSet() {
        Recorder a = new Recorder(), b = new Recorder(), other = new Recorder();
        ContinuationHandle ha = new ContinuationHandle(a), hb = new ContinuationHandle(b), ho = new ContinuationHandle(other);
        PendingWaiters waiters = new PendingWaiters();
        waiters.awaiting.addAll(List.of(ha, hb, ho));
        // A null value resumes each listed waiter with Unit and removes it from the shared
        // awaiting set; ho isn't listed, so it stays and is never resumed.
        run(9, List.of(ha, hb), waiters, null);
        assertEquals(List.of(kotlin.Unit.INSTANCE, kotlin.Unit.INSTANCE), List.of(a.result, b.result));
        assertEquals(Set.of(ho), waiters.awaiting);
        // A throwable resumes the listed waiter with that failure, even though ha has already left
        // the set.
        run(9, List.of(ha), waiters, new IOException("gone"));
        assertEquals("gone", a.failure().getMessage());
        assertEquals("none", other.result);
    }

    @Test
    public void jobLeavesTracker() {
        JobTracker tracker = new JobTracker();
        JobHandle job = new JobHandle(CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null));
        tracker.jobs.add(job);
        // Dispatch removes the job from the tracker's job collection.
        run(10, tracker, job, null);
        assertTrue(tracker.jobs.isEmpty());
    }

    @Test
    public void resumeTaskLeavesHandler() {
        Recorder waiting = new Recorder();
        HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
        ResumeTask task = new ResumeTask(new ContinuationHandle(waiting));
        scheduler.handler.postDelayed(task, 1000);
        // The task was posted 1000 ms ahead; once dispatch removes it, idling 2 seconds passes its
        // due time yet the continuation is never resumed.
        run(11, scheduler, task, null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("none", waiting.result);
    }
}
