/*
 * Checks TaskRunnable, which pairs an integer selector with a target object and, when run,
 * performs the action that selector chooses on that target. Each test builds a target, sets its
 * fields to a known state, runs it one or more times, and checks the effect in the shared seen
 * list or in the target's own fields. The run helper makes a new TaskRunnable for every call, so
 * any state carried from one run to the next lives in the target. Robolectric supplies the
 * application context, system-service shadows and the main looper, which some tests idle so that
 * posted work is delivered. The target-first and null-selector constructor forms are covered too.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.AnalyticsDispatcher;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.FontRequest;
import android.telephony.TelephonyManager;
import android.view.Choreographer;
import android.view.View;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.ProcessLifecycleOwner;
import bandwidth.BandwidthEstimator;
import camera.QueuedRequest;
import camera.RequestQueue;
import camera.SessionController;
import com.ryanheise.audioservice.AudioService;
import common.Holder;
import components.ComponentHost;
import components.PendingRunnableHolder;
import core.EmojiMetadataRepo;
import core.IntentTimeoutHandler;
import counters.RefCounter;
import emoji.FontLoader;
import errors.CredentialFailure;
import fontinfo.FontResult;
import fonts.FontRequestWorker;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import media.*;
import player.*;
import playback.TrackMonitor;
import playback.TrackSink;
import queue.TaskQueue;
import queueitems.QueuedTask;
import render.*;
import state.ToggleState;
import support.LoadCallback;
import tasks.TaskSource;
import views.HostDelegate;
import views.ViewHost;
import work.WorkOwner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * One application instance serves every test as the context for targets that need system
     * services, files or preferences.
     */
    private final Application ctx = RuntimeEnvironment.getApplication();
    /**
     * Every callback in the file appends here, and the assertions check both its contents and
     * their order; JUnit creates a new test object for each test, so the list starts empty each
     * time.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * A fresh TaskRunnable on each call, so calling this twice on one target shows what the target
     * itself remembers between runs.
     */
    private static void run(int id, Object target) {
        new TaskRunnable(id, target).run();
    }

    @Test
    public void signInFailureReachesCallback() {
        // Runnable::run as the executor delivers the failure on the calling thread, so it is
        // already in seen when the assertion runs; only the message prefix is checked.
        run(0, new SignInIntentController(ctx, Runnable::run, seen::add));
        assertTrue(((CredentialFailure) seen.get(0)).getMessage().startsWith("Failed to launch the selector UI."));
    }

    private BandwidthEstimator meter(boolean reset) {
        // Type 2 starts with an estimate of 500000; the listener turns each report into one
        // "elapsed/bytes/estimate" string so a whole event fits in one comparison.
        return new BandwidthEstimator(ctx, Map.of(2, 500_000L), reset, (t, b, r) -> seen.add(t + "/" + b + "/" + r));
    }

    private static void change(BandwidthEstimator meter, int type) {
        // The observer is built with null and then forced to a chosen type, so the notifier reads
        // that type without any real connectivity state.
        a3.NetworkTypeObserver observer = new a3.NetworkTypeObserver(null);
        observer.updateNetworkType(type);
        // Selector 1 passes the observer's type to the meter through a MeterListener.
        run(1, new NetworkChangeNotifier(new bandwidth.MeterListener(meter), observer));
    }

    @Test
    public void networkChangeRestartsMeter() {
        // The telephony shadow reports a lower-case country code; the meter is expected to store
        // it upper-cased.
        shadowOf(ctx.getSystemService(TelephonyManager.class)).setNetworkCountryIso("fr");
        BandwidthEstimator meter = meter(false);
        // Simulates one open stream that started 2500 ms ago and has moved 100 bytes, with one
        // percentile sample, so the restart has something to report and then clear.
        meter.streamCount = 1;
        meter.sampleStartTimeMs = SystemClock.elapsedRealtime() - 2500;
        meter.sampleBytesTransferred = meter.totalBytes = 100;
        meter.percentile.samples.add(1);
        change(meter, 2);
        assertEquals("FR", meter.countryCode);
        // Worked trace: elapsed 2500 ms, 100 bytes, and the type-2 estimate of 500000 from the
        // map.
        assertEquals(List.of("2500/100/500000"), seen);
        // The sum is zero only if the sample bytes, the total bytes and the percentile samples are
        // all cleared by the restart.
        assertEquals(0, meter.sampleBytesTransferred + meter.totalBytes + meter.percentile.samples.size());
    }

    @Test
    public void networkChangeBranches() {
        BandwidthEstimator meter = meter(false);
        change(meter, 8); // types 0, 1, 8 only record the type
        assertEquals(8, meter.networkType);
        assertNull(meter.countryCode);
        change(meter, 2); // known type, no reset on change: ignored
        assertEquals(8, meter.networkType);
        meter = meter(true);
        change(meter, 5); // the locale's country; no open stream: elapsed 0
        assertEquals("US", meter.countryCode);
        // Type 5 has no entry in the map, so the reported estimate is the meter's own default
        // rather than a value from the test.
        assertEquals(List.of("0/0/1000000"), seen);
        change(meter, 5); // same type, known country: ignored
        assertEquals(1, seen.size());
    }

    @Test
    public void frameJobs() {
        FrameRenderer renderer = new FrameRenderer();
        // Selector 2 must run callbacks already queued on the renderer's scheduler.
        renderer.frameScheduler.postFrameCallback(() -> seen.add("frame"));
        run(2, renderer);
        assertEquals(List.of("frame"), seen);
        FrameCounter counter = new FrameCounter();
        counter.pendingCount = 2;
        // Selector 3 decrements the pending count once, here from 2 to 1.
        run(3, counter);
        assertEquals(1, counter.pendingCount);
        // Selector 4 hooks the ticker onto the real Choreographer; its output shows up only after
        // the main looper advances.
        run(4, new VsyncTicker(Choreographer.getInstance(), seen::add));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Two entries: the renderer's "frame" and exactly one tick within the 100 ms of looper
        // time.
        assertEquals(2, seen.size());
    }

    @Test
    public void processLifecyclePausesThenStops() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // Both sent flags are cleared so the owner dispatches again; the observer added to the
        // registry records each event it sees.
        owner.pauseSent = owner.stopSent = false;
        owner.registry.observers.add(seen::add);
        // With no activity started or resumed, one run sends ON_PAUSE and then ON_STOP, in that
        // order.
        run(5, owner);
        assertEquals(List.of(Event.ON_PAUSE, Event.ON_STOP), seen);
        // Only the pause flag is cleared, so the later runs can check pausing on its own.
        owner.pauseSent = false;
        owner.startedCounter = 1;
        run(5, owner); // an activity still started: pause only
        owner.resumedCounter = 1;
        run(5, owner); // one still resumed: nothing
        assertEquals(List.of(Event.ON_PAUSE, Event.ON_STOP, Event.ON_PAUSE), seen);
    }

    @Test
    public void workRunsToItsEnd() {
        WorkOwner owner = new WorkOwner(c -> {
            // The block returns the suspended marker and resumes from another thread, so the
            // assertion passes only if selector 6 waits for that resume before returning.
            new Thread(() -> c.resumeWith("done")).start();
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        run(6, owner);
        assertEquals("done", owner.result);
    }

    @Test
    public void pendingRunnableRunsOnce() {
        PendingRunnableHolder holder = new PendingRunnableHolder();
        holder.pendingRunnable = () -> seen.add(1);
        run(7, holder);
        // The second run does nothing because the first one cleared the slot.
        run(7, holder);
        assertEquals(1, seen.size());
        holder.pendingRunnable = () -> { throw new IllegalStateException(); };
        // A throwing runnable propagates its exception and stays in the slot, so the slot is
        // cleared only after a run that completes.
        assertThrows(IllegalStateException.class, () -> run(7, holder));
        assertNotNull(holder.pendingRunnable);
    }

    @Test
    public void queuedWorkJobs() {
        ComponentHost host = new ComponentHost();
        // Running the first item queues a second one; "b" in the result shows the host keeps
        // draining work added during the drain.
        host.pending.add(() -> host.pending.add(() -> seen.add("b")));
        run(8, host);
        // Selector 9 on a plain Runnable runs it on the calling thread at priority -3, which the
        // runnable records.
        run(9, (Runnable) () -> seen.add(Process.getThreadPriority(Process.myTid())));
        FontRequestWorker worker = new FontRequestWorker();
        worker.requests.add(() -> seen.add("font"));
        // Selector 21 runs the worker's queued font requests.
        run(21, worker);
        assertEquals(List.of("b", -3, "font"), seen);
    }

    @Test
    public void requestQueueSubmitsWaitingRequest() {
        RequestQueue queue = new RequestQueue(Runnable::run);
        queue.activeRequest = new QueuedRequest(null);
        QueuedRequest next = queue.nextRequest = new QueuedRequest(() -> seen.add("next"));
        // The finished active request is replaced by the waiting one, which is submitted through
        // the synchronous executor and records "next".
        run(10, queue);
        assertSame(next, queue.activeRequest);
        // With nothing waiting, the active slot becomes null and nothing more runs.
        run(10, queue); // nothing waiting
        assertNull(queue.activeRequest);
        assertEquals(1, seen.size());
    }

    @Test
    public void audioSessionIdIsPostedWhileLooperLives() throws Exception {
        AudioSessionHolder holder = new AudioSessionHolder(new LooperHandler(Looper.getMainLooper()), seen::add);
        // Selector 12 generates a session id and posts it through the holder's handler, so it
        // reaches seen only after the idle below.
        run(12, new PlayerHost(ctx, holder));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(holder.audioSessionId), seen);
        // From here on the audio manager returns -1 for new session ids.
        shadowOf(ctx).setSystemService(Context.AUDIO_SERVICE, new AudioManager(ctx) {
            @Override public int generateAudioSessionId() { return -1; }
        });
        HandlerThread thread = new HandlerThread("dead");
        thread.start();
        holder = new AudioSessionHolder(new LooperHandler(thread.getLooper()), seen::add);
        // The looper is quit and its thread joined before the run, so the handler can no longer
        // deliver anything.
        thread.quit();
        thread.join();
        run(12, new PlayerHost(ctx, holder));
        // With the looper dead, the holder keeps 0 and seen still holds only the first id.
        assertEquals(0, holder.audioSessionId);
        assertEquals(1, seen.size());
    }

    @Test
    public void analyticsEvents() {
        EventListeners listeners = new EventListeners();
        listeners.add((flag, kind) -> seen.add(flag + ":" + kind));
        AnalyticsDispatcher analytics = new AnalyticsDispatcher(listeners);
        // Target-first constructor form; this run records "1034:9" through the dispatcher's
        // listeners.
        new TaskRunnable(new PlayerCore(analytics), 0).run();
        // Selector 17 on the listeners records "-1:14".
        run(17, listeners);
        // Selector 15 on the dispatcher records "1028:20" and releases the listeners, so the next
        // selector-17 run reaches no one.
        run(15, analytics);
        run(17, listeners); // released: nobody hears it
        assertEquals(List.of("1034:9", "-1:14", "1028:20"), seen);
    }

    @Test
    public void externalMessageIsDelivered() throws Exception {
        ExternalMessage message = new ExternalMessage((type, payload) -> seen.add(type + "" + payload), 3, "x");
        // Null-selector form; the message hands its type and payload to its handler, giving "3x".
        new TaskRunnable(null, message).run();
        assertEquals(List.of("3x"), seen);
        PlaybackFailure failure = new PlaybackFailure("bad");
        ExternalMessage failing = new ExternalMessage((type, payload) -> { throw failure; }, 1, null);
        // The handler's exception comes out of run as the same instance, not wrapped.
        assertSame(failure, assertThrows(PlaybackFailure.class, () -> new TaskRunnable(null, failing).run()));
        // The message still counts as delivered after its handler threw, so a waiter does not
        // block forever.
        assertTrue(failing.blockUntilDelivered());
    }

    @Test
    public void audioServiceNotifiesInForeground() {
        AudioService service = Robolectric.setupService(AudioService.class);
        NotificationManager manager = ctx.getSystemService(NotificationManager.class);
        run(16, service);
        // Selector 16 posts notification 1124 only while the service is in the foreground; the
        // first run posts nothing.
        assertNull(shadowOf(manager).getNotification(1124));
        service.inForeground = true;
        run(16, service);
        assertNotNull(shadowOf(manager).getNotification(1124));
    }

    @Test
    public void trackMonitorFlagsSinkAfterFiveMinutes() {
        TrackSink sink = new TrackSink();
        TrackMonitor monitor = new TrackMonitor(sink);
        // 1 ms below the 300000 ms (five-minute) threshold: the sink must not be flagged.
        monitor.elapsedMs = 299_999;
        run(18, monitor);
        assertFalse(sink.needsReset);
        monitor.elapsedMs = 300_000;
        // Exactly 300000 ms reaches the threshold: the sink is flagged and the elapsed time goes
        // back to 0.
        run(18, monitor);
        assertTrue(sink.needsReset);
        assertEquals(0, monitor.elapsedMs);
    }

    @Test
    public void viewHostRefreshesOnlyWhenAttached() {
        View view = new View(ctx);
        // Laying the view out clears its pending layout request, so any later request can only
        // come from the run.
        view.layout(0, 0, 1, 1);
        // While the view is detached, selector 19 asks for no layout.
        run(19, new ViewHost(new HostDelegate(view)));
        assertFalse(view.isLayoutRequested());
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        // Idling lets the activity finish its layout pass, so the view starts with no pending
        // request again.
        shadowOf(Looper.getMainLooper()).idle();
        run(19, new ViewHost(new HostDelegate(view)));
        assertTrue(view.isLayoutRequested());
    }

    @Test
    public void taskQueueRunsUntilOneIsActive() {
        TaskQueue queue = new TaskQueue();
        queue.pendingTasks.add(new QueuedTask(() -> seen.add(1)));
        queue.pendingTasks.add(new QueuedTask(() -> queue.activeTask = "t"));
        queue.pendingTasks.add(new QueuedTask(() -> seen.add(3)));
        // Tasks run in queue order until one sets the active task: 1 is recorded, the second sets
        // "t", and the third is never started.
        run(20, queue);
        assertEquals(List.of(1), seen);
        // One task left shows that each task started is removed from the queue.
        assertEquals(1, queue.pendingTasks.size());
    }

    /**
     * fetchFont is overridden to return the given result directly, so each test picks the status
     * and file; the callback records either the repo or the error message.
     */
    private FontLoader loader(FontResult font) {
        LoadCallback callback = new LoadCallback() {
            public void onLoaded(EmojiMetadataRepo repo) { seen.add(repo); }
            public void onFailed(Throwable error) { seen.add(error.getMessage()); }
        };
        return new FontLoader(ctx, new FontRequest("p", "q", "emoji"), callback) {
            @Override public FontResult fetchFont() { return font; }
        };
    }

    @Test
    public void emojiFontLoads() throws Exception {
        File file = new File(ctx.getCacheDir(), "emoji.ttf");
        // Writes a 60-byte font file built field by field; the test expects the loader to read its
        // metadata from these bytes.
        Files.write(file.toPath(), ByteBuffer.allocate(60).putInt(0x10000).putShort((short) 1).putShort((short) 0)
                .putInt(0).putInt(0x6D657461).putInt(0).putInt(28).putInt(32).putInt(1).putInt(0).putInt(0)
                .putInt(1).putInt(0x456D6A69).putInt(28).putInt(4).putInt(0x01020304).array());
        FontLoader loader = loader(new FontResult(Uri.fromFile(file), 0, 400, false));
        // Selector 23 loads the font from the result's URI and reports through the callback.
        run(23, loader);
        EmojiMetadataRepo repo = (EmojiMetadataRepo) seen.get(0);
        assertNotNull(repo.typeface);
        // The metadata buffer starts with the last int written into the file.
        assertEquals(0x01020304, repo.metadata.getInt(0));
        // The loader drops its callback after reporting, so it cannot report twice.
        assertNull(loader.callback);
    }

    @Test
    public void emojiFontFailures() {
        // Status 2 fails with the status number in the message.
        run(23, loader(new FontResult(Uri.EMPTY, 2, 400, false)));
        // Status 0 with a missing file fails on open.
        run(23, loader(new FontResult(Uri.fromFile(new File(ctx.getCacheDir(), "none")), 0, 400, false)));
        FontLoader cleared = loader(null);
        // After cleanUp the run reports nothing, so seen ends with just the two failure messages.
        cleared.cleanUp();
        run(23, cleared);
        assertEquals(List.of("fetchFonts result is not OK. (2)", "Unable to open file."), seen);
    }

    @Test
    public void refCounterReleasesAtZero() {
        // Starts at 2: two runs bring it to 0 and release exactly once.
        RefCounter counter = new RefCounter(2, () -> seen.add("released"));
        run(25, counter);
        run(25, counter);
        // At 0 the counter counts as closed, so a further run neither goes below 0 nor releases
        // again.
        run(25, counter); // closed: untouched
        assertEquals(List.of("released"), seen);
        assertEquals(0, counter.count);
        RefCounter under = new RefCounter(0, () -> seen.add("x"));
        // Starting at 0, a run records an IllegalStateException in the failure field instead of
        // throwing, and never releases.
        run(25, under);
        assertTrue(under.failure instanceof IllegalStateException);
        assertEquals(1, seen.size());
    }

    @Test
    public void holderSavesDequeToPreferences() {
        SharedPreferences prefs = ctx.getSharedPreferences("p", 0);
        // Each entry is written followed by the separator, so a and b give "a,b," with a trailing
        // comma.
        run(26, new Holder(prefs, "k", ",", new ArrayDeque<>(List.of("a", "b"))));
        assertEquals("a,b,", prefs.getString("k", null));
    }

    @Test
    public void intentTimeoutCompletesWithNull() {
        TaskSource source = new TaskSource();
        // Selector 27 completes the source's task with a null result.
        run(27, new IntentTimeoutHandler(new Intent("act"), source));
        assertNull(source.getTask().getResult());
    }

    @Test
    public void stateJobs() {
        SessionController controller = new SessionController();
        controller.requested = "cfg";
        // Selector 11 copies the requested value into the applied one.
        run(11, controller);
        io.flutter.plugin.platform.PlatformViewFlag part = new io.flutter.plugin.platform.PlatformViewFlag();
        run(22, part);
        android.support.v4.media.j_2 media = new android.support.v4.media.j_2();
        run(24, media);
        ToggleState toggle = new ToggleState();
        toggle.pending = true;
        run(28, toggle);
        // A consumer target with a null second argument receives null, which the contains(null)
        // check confirms.
        new TaskRunnable(seen::add, null).run();
        assertEquals("cfg", controller.applied);
        assertTrue(media.c && !part.value && !toggle.pending);
        assertTrue(seen.contains(null));
    }
}
