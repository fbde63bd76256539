/*
 * Exercises TaskRunnable2, a runnable whose integer id selects what run does with its target and
 * argument, over ids from 0 to 28: forwarding values to delegates and sinks, updating player and
 * holder state, registering and querying connectivity, releasing a wake lock, recording audio to a
 * file, handing values to flows and releasing a camera. Most tests run tasks inline, drain the
 * main looper with idle() so posted work is delivered, then compare the shared events list, which
 * collects listener values, sink successes and "code:message" error strings in arrival order.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.metrics.IMediaMetricsManager;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v4.media.session.EventChannel;
import org.robolectric.RuntimeEnvironment;
import db.EventOutput;
import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowNetworkInfo;
import x2.Timeline;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnable2Test {
    /**
     * The Robolectric application serves system services and broadcasts; its shadows are
     * reconfigured per test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();
    /**
     * Appends success values unchanged and errors as "code:message", so each test can compare one
     * ordered list.
     */
    private final EventOutput sink = new EventOutput() {
        public void success(Object event) {
            events.add(event);
        }

        public void error(String code, String message, Object details) {
            events.add(code + ":" + message);
        }
    };

    /**
     * Builds the task for the given id and runs it inline on the test thread.
     */
    private static void run(int id, Object target, Object argument) {
        new TaskRunnable2(id, target, argument).run();
    }

    /**
     * Runs everything queued on the main looper, so work the tasks post there is finished before
     * the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void delegateGetsValuesAndResult() {
        DelegatingHandler handler = new DelegatingHandler(new DelegatingHandler.Delegate() {
            public void onValue(Object value) {
                events.add(value);
            }

            public void onResult(r1.ResultValue result) {
                events.add(result);
            }
        });
        Object[] values = {"item", new r1.ResultValue(), new s1.h(), new s1.d_2()};
        // Id 0 gets its value wrapped in a ResultItem and must forward the unwrapped "item"; ids 1
        // to 3 forward their argument as is, so events must equal values in order.
        run(0, handler, new kc.ResultItem(values[0]));
        for (int id = 1; id < 4; id++) {
            run(id, handler, values[id]);
        }
        assertEquals(List.of(values), events);
    }

    @Test
    public void holderTakesTransformedValueAndPostsIt() throws Exception {
        media.AudioSessionHolder holder = new media.AudioSessionHolder(new media.LooperHandler(Looper.getMainLooper()), events::add);
        holder.audioSessionId = 1;
        // Id 4 applies the operator to the current audioSessionId, turning 1 into 2, stores the
        // result and posts it to the listener through the handler.
        run(4, holder, (UnaryOperator<Object>) v -> (Integer) v + 1);
        assertEquals(2, holder.audioSessionId);
        // Delivery is posted, so the listener sees 2 only after the looper runs.
        idle();
        assertEquals(List.of(2), events);

        // A looper that has quit: the id is still stored as 6, but the post is dropped, so events
        // still holds only 2.
        HandlerThread dead = new HandlerThread("dead");
        dead.start();
        media.AudioSessionHolder late = new media.AudioSessionHolder(new media.LooperHandler(dead.getLooper()), events::add);
        dead.quit();
        dead.join();
        run(4, late, (UnaryOperator<Object>) v -> 6);
        assertEquals(6, late.audioSessionId);
        assertEquals(List.of(2), events);
    }

    /**
     * The observer's executor runs inline, and its only listener appends each reported value to
     * events.
     */
    private a3.NetworkTypeObserver observer() {
        a3.NetworkTypeObserver observer = new a3.NetworkTypeObserver(Runnable::run);
        observer.listeners.add(events::add);
        return observer;
    }

    /**
     * Makes the shadow ConnectivityManager report a connected active network with the given type
     * and subtype.
     */
    private void setNetwork(int type, int subtype) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
                        NetworkInfo.State.CONNECTED));
    }

    @Test
    public void receiverRegisteredForConnectivityChanges() {
        a3.NetworkTypeObserver observer = observer();
        // Id 5 registers the observer's receiver with the context, so the connectivity broadcast
        // that follows makes it report 2 for type 1.
        run(5, observer, context);
        setNetwork(1, 0);
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        assertEquals(List.of(2), events);
    }

    @Test
    public void networkTypeReported() {
        // Each row is network type, subtype, then the value expected in events; the type 0 rows
        // show that the subtype alone changes the result.
        int[][] cases = {{1, 0, 2}, {4, 2, 3}, {5, 17, 4}, {0, 18, 2}, {0, 20, 9}, {0, 16, 6}, {9, 0, 7},
            {7, 0, 8}};
        List<Object> expected = new ArrayList<>();
        for (int[] c : cases) {
            setNetwork(c[0], c[1]);
            // A new receiver and observer for each row, all appending to the shared events list.
            run(6, new a3.ConnectivityReceiver(0, observer()), context);
            expected.add(c[2]);
        }
        assertEquals(expected, events);
    }

    @Test
    public void networkTypeEdgeCases() {
        a3.ConnectivityReceiver receiver = new a3.ConnectivityReceiver(0, observer());
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // With no active network info the receiver reports 1.
        run(6, receiver, context);
        // This wrapper returns null for "phone" always, and for "connectivity" only while events
        // holds fewer than two entries.
        Context noServices = new ContextWrapper(context) {
            public Object getSystemService(String name) {
                return name.equals("phone") || name.equals("connectivity") && events.size() < 2
                        ? null : super.getSystemService(name);
            }
        };
        // With no connectivity service the receiver reports 0.
        run(6, receiver, noServices);
        setNetwork(0, 13);
        // Type 0 with subtype 13 on the real context adds no entry, as the assert below shows.
        run(6, receiver, context);
        assertEquals(List.of(1, 0), events);
        setNetwork(6, 0);
        // events now holds two entries, so connectivity is served again while "phone" is still
        // null; type 6 then reports 5.
        run(6, receiver, noServices);
        assertEquals(List.of(1, 0, 5), events);
    }

    @Test
    public void wakeLockReleasedOnOwnThreadWhileFlagSet() throws Exception {
        PowerManager.WakeLock lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "t");
        lock.acquire();
        a3.PairHolder holder = new a3.PairHolder(null, lock);
        // With a false flag neither id 7 nor id 8 releases the lock.
        run(7, new a3.WakeLockManager(holder), new AtomicBoolean(false));
        run(8, holder, new AtomicBoolean(false));
        assertTrue(lock.isHeld());
        // With the flag set the release happens off the test thread, so the loop polls for up to
        // about a second before checking.
        run(7, new a3.WakeLockManager(holder), new AtomicBoolean(true));
        for (int i = 0; i < 100 && lock.isHeld(); i++) {
            Thread.sleep(10);
        }
        assertFalse(lock.isHeld());
    }

    @Test
    public void playerSinkAndListenerEvents() {
        x2.VideoSize size = new x2.VideoSize();
        // Id 9 passes the video size to the player's sink as a success event, the first entry
        // expected in events.
        run(9, new a3.PairHolder(null, new a4.VideoPlayer(sink)), size);
        f3.AnalyticsCollector collector = new f3.AnalyticsCollector();
        e3.PlayerImpl player = new e3.PlayerImpl(collector, null);
        player.audioCapabilitiesListeners.add(events::add);
        player.listenerSet.listeners.add((flag, event) -> events.add(flag));
        collector.listenerSet.listeners.add((flag, event) -> events.add(flag));
        a4.ListenerDispatcher dispatcher = new a4.ListenerDispatcher(new e3.ComponentListener(player));
        e3.AudioCapabilities capabilities = new e3.AudioCapabilities();
        x2.Format format = new x2.Format();
        u3.MediaPeriodId playing = new u3.MediaPeriodId("p", -1);
        // Setting the playing period lets the test check the period recorded with the event time
        // for flag 1020.
        collector.periods.playing = playing;
        // Id 10 hands the audio capabilities to the player's capabilities listeners, the second
        // entry expected in events.
        run(10, dispatcher, capabilities);
        // Id 11 stores the size on the player; the numeric flags expected at the end come from the
        // two listener sets during this and the next two calls.
        run(11, dispatcher, size);
        assertSame(size, player.videoSize);
        // The three-argument constructor builds the task for a format and a decoder reuse
        // evaluation without an explicit id; running it stores the format as the player's video
        // format.
        new TaskRunnable2(dispatcher, format, new e3.DecoderReuseEvaluation()).run();
        assertSame(format, player.videoFormat);
        // Id 13 with decoder counters clears the stored video format.
        run(13, dispatcher, new e3.DecoderCounters());
        assertNull(player.videoFormat);
        assertEquals(List.of(size, capabilities, 25, 1017, 1020), events);
        assertSame(playing, collector.eventTimes.get(1020).mediaPeriodId);
    }

    @Test
    public void hostExecutorRunsEntryTask() {
        List<Runnable> queue = new ArrayList<>();
        // The host's executor only queues tasks, so nothing runs until the test runs the queue.
        c.ActivityHost host = new c.ActivityHost(queue::add);
        // Id 14 just submits the entry task; running the queued runnable then passes the host to
        // the entry's consumer.
        run(14, host, new c.HostEntry(events::add));
        assertTrue(events.isEmpty());
        queue.get(0).run();
        assertEquals(List.of(host), events);
    }

    private ca.RecordThread session(String path) {
        // Mono 16 kHz raw audio, with the "path" key naming the output file.
        MediaFormat config = MediaFormat.createAudioFormat("audio/raw", 16000, 1);
        config.setString("path", path);
        return new ca.RecordThread(config, new ca.RecordThread.Listener(new EventChannel(sink)));
    }

    @Test
    public void recordingEncodesChunksUntilStopped() throws Exception {
        File out = File.createTempFile("rec", ".pcm");
        ca.RecordThread session = session(out.getPath());
        AtomicInteger reads = new AtomicInteger();
        // The scripted source: read 1 pauses and yields byte 1, read 2 returns 0 bytes, read 3
        // clears the reader so the loop ends after writing byte 3.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                int n = reads.incrementAndGet();
                // paused is true only during the first read, which makes the thread block on
                // pauseGate.
                session.paused.set(n == 1);
                if (n == 3) {
                    session.reader = null;
                }
                buffer[offset] = (byte) n;
                return n == 2 ? 0 : 1;
            }
        });
        CountDownLatch started = new CountDownLatch(1);
        session.thread = new Thread(new TaskRunnable2(15, session, started));
        session.thread.start();
        // Waits until the recording thread is parked on pauseGate; by then the start latch must
        // already have been counted down.
        while (!session.pauseGate.hasQueuedThreads()) {
            Thread.sleep(5);
        }
        assertEquals(0, started.getCount());
        // paused is cleared before the gate opens so the released thread goes on reading instead
        // of blocking again.
        session.paused.set(false);
        session.pauseGate.release();
        session.thread.join(5000);
        idle();
        // Only bytes 1 and 3 reach the file, because read 2 returned 0 bytes.
        assertArrayEquals(new byte[] {1, 3}, Files.readAllBytes(out.toPath()));
        // These are the values the listener posted during the run, delivered by idle().
        assertEquals(List.of(1, 0, 2), events);
    }

    @Test
    public void recordingFailureGoesToErrorHandler() {
        CountDownLatch latch = new CountDownLatch(1);
        // A file in a missing directory makes recording fail: the latch is still counted down, an
        // error with code -1 is sent, then 2.
        run(15, session("/nonexistent/dir/x.pcm"), latch);
        idle();
        assertEquals(0, latch.getCount());
        assertEquals(2, events.size());
        assertTrue(((String) events.get(0)).startsWith("-1:"));
        assertEquals(2, events.get(1));
    }

    @Test
    public void valuesHandedOn() {
        MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);
        d0.c_2 state = new d0.c_2();
        // Ids 16 and 19 each make the target the flow's current value.
        run(16, state, flow);
        assertSame(state, flow.getValue());
        d0.l1_2 other = new d0.l1_2();
        run(19, other, flow);
        assertSame(other, flow.getValue());
        // Id 18 runs the target, then the argument if it isn't null, so a null second runnable is
        // skipped.
        run(18, (Runnable) () -> events.add("first"), (Runnable) () -> events.add("second"));
        run(18, (Runnable) () -> events.add("only"), null);
        d0.e2_2 value = new d0.e2_2();
        // Id 20 passes the argument to the consumer target.
        run(20, (Consumer<Object>) events::add, value);
        assertEquals(List.of("first", "second", "only", value), events);
    }

    @Test
    public void cameraReleaseRunsOnceButCompletesEveryCall() throws Exception {
        AtomicInteger closes = new AtomicInteger();
        kotlin.Lazy camera = kotlin.LazyKt.lazy(() -> new w.CameraInstance(new b0.CameraDeviceHandle(closes::incrementAndGet)));
        // Forcing the lazy creates the camera, so release has a device to close.
        camera.getValue();
        Job job = JobKt.Job(null);
        a3.CameraState state = new a3.CameraState(camera, new o.FrameTracker(), new g3.PresenceSource(job));
        ExecutorService service = Executors.newSingleThreadExecutor();
        HandlerThread thread = new HandlerThread("camera");
        thread.start();
        d0.CameraController controller = new d0.CameraController(state, new d0.SequentialExecutor(service), thread);
        // Two release calls: the camera closes once, yet every completer's future is done.
        for (int i = 0; i < 2; i++) {
            futures.Completer completer = new futures.Completer();
            run(17, controller, completer);
            assertTrue(completer.future.isDone());
        }
        assertEquals(1, closes.get());
        // Release also cancels the presence job, shuts down the executor service and lets the
        // handler thread finish.
        assertTrue(job.isCancelled());
        assertTrue(service.isShutdown());
        thread.join(5000);
        assertFalse(thread.isAlive());

        // This lazy is never forced; release still completes without creating it, so the throwing
        // initializer never runs.
        kotlin.Lazy unused = kotlin.LazyKt.lazy(() -> {
            throw new AssertionError("made");
        });
        futures.Completer completer = new futures.Completer();
        run(17, new d0.CameraController(new a3.CameraState(unused, new o.FrameTracker(), new g3.PresenceSource(null)),
                Runnable::run, null), completer);
        assertTrue(completer.future.isDone());
        assertFalse(unused.isInitialized());
    }

    @Test
    public void sinksGetErrorsBytesAndStates() {
        byte[] bytes = {7};
        // Ids 21 and 24 send errors with code -1 and the exception message, id 22 sends the bytes,
        // and id 23 sends 0 for PAUSE.
        run(21, new a3.PairHolder(sink, null), new Exception("boom"));
        run(22, new a3.PairHolder(sink, null), bytes);
        run(23, new EventChannel(sink), ba.RecordState.PAUSE);
        run(24, new EventChannel(sink), new Exception("bad"));
        // With a null sink each of these calls drops its event without throwing, so events gains
        // nothing more.
        run(21, new a3.PairHolder(null, null), new Exception("none"));
        run(22, new a3.PairHolder(null, null), bytes);
        run(23, new EventChannel(null), ba.RecordState.STOP);
        run(24, new EventChannel(null), new Exception("none"));
        assertEquals(List.of("-1:boom", bytes, 0, "-1:bad"), events);
    }

    /**
     * The period id gets the given uid and ad index, and the same position is passed for both
     * position arguments.
     */
    private static e3.PlaybackInfo info(Timeline timeline, Object uid, int ad, long position) {
        return new e3.PlaybackInfo(timeline, new u3.MediaPeriodId(uid, ad), position, position);
    }

    @Test
    public void playbackInfoAppliedWhenPendingReachesZero() {
        Timeline empty = new Timeline(new Object[0], new long[0]);
        Timeline item = new Timeline(new Object[] {"p"}, new long[] {2000});
        e3.PlayerImpl player = new e3.PlayerImpl(new f3.AnalyticsCollector(), info(empty, "x", -1, 0));
        player.mediaSourceHolders.add(new e3.MediaSourceHolder(empty));
        player.listenerSet.listeners.add((flag, event) -> events.add(flag == 11 ? List.of(((long[]) event)[0], ((long[]) event)[1],
                ((long[]) event)[2]) : flag));
        // Two acks pending: the first update acks 1, only counts down and notifies nobody.
        player.pendingOperationAcks = 2;
        e3.PlaybackInfo next = info(new e3.PlaylistTimeline(item), "p", -1, 5000);
        run(25, player, new e3.PlaybackInfoUpdate(1, true, 3, next));
        assertTrue(events.isEmpty());
        // The second ack brings pending to zero, so the update is applied: the holder's timeline
        // becomes the playlist's item, playbackInfo becomes next, and listeners get flag 0 and
        // then a flag 11 event whose first three values are 3, 7000 and 0.
        run(25, player, new e3.PlaybackInfoUpdate(1, false, 0, next));
        assertSame(item, player.mediaSourceHolders.get(0).timeline);
        assertSame(next, player.playbackInfo);
        assertEquals(List.of(0, List.of(3L, 7000L, 0L)), events);
    }

    @Test
    public void playbackInfoBranches() {
        Timeline item = new Timeline(new Object[] {"p"}, new long[] {2000});
        e3.PlayerImpl player = new e3.PlayerImpl(new f3.AnalyticsCollector(), info(new e3.PlaylistTimeline(item), "p", -1, 5000));
        player.mediaSourceHolders.add(new e3.MediaSourceHolder(item));
        player.listenerSet.listeners.add((flag, event) -> events.add(flag == 11 ? (Object) ((long[]) event)[1] : flag));
        // These updates reset the masking index from 4 to -1 and the masking position to 0.
        player.maskingItemIndex = 4;
        run(25, player, new e3.PlaybackInfoUpdate(0, true, 1, info(new e3.PlaylistTimeline(item), "p", -1, 5000)));
        run(25, player, new e3.PlaybackInfoUpdate(0, true, 1, info(new e3.PlaylistTimeline(item), "p", 0, 900)));
        run(25, player, new e3.PlaybackInfoUpdate(0, false, 0, info(new e3.PlaylistTimeline(), "x", -1, 0)));
        assertEquals(-1, player.maskingItemIndex);
        assertEquals(0L, player.maskingPositionMs);
        // Flags and the second value of each flag-11 event are mixed in one list; 900 comes from
        // the update whose period has ad index 0 at position 900.
        assertEquals(List.of(0, 0, 900L, 0), events);
        // A playlist timeline with two items against a single media source holder throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(25, player,
                new e3.PlaybackInfoUpdate(0, false, 0, info(new e3.PlaylistTimeline(item, item), "p", -1, 0))));
    }

    @Test
    public void mediaMetricsEventsReported() {
        List<List<Object>> calls = new ArrayList<>();
        // The proxy service records method name, session id and event for each call and returns
        // null.
        IMediaMetricsManager service = (IMediaMetricsManager) Proxy.newProxyInstance(IMediaMetricsManager.class.getClassLoader(),
                new Class<?>[] {IMediaMetricsManager.class}, (proxy, method, args) -> {
                    calls.add(Arrays.asList(method.getName(), args[0], args[1]));
                    return null;
                });
        PlaybackSession session = new MediaMetricsManager(service, 0).createPlaybackSession();
        String id = session.getSessionId().getStringId();
        NetworkEvent network = new NetworkEvent.Builder().build();
        TrackChangeEvent track = new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO).build();
        PlaybackErrorEvent error = new PlaybackErrorEvent.Builder().setException(new Exception()).build();
        f3.MediaMetricsListener reporter = new f3.MediaMetricsListener(session);
        // Ids 27, 26 and 28 report network, track-change and playback-error events to the session,
        // each tagged with the session's own id.
        run(27, reporter, network);
        run(26, reporter, track);
        run(28, reporter, error);
        assertEquals(Arrays.asList(Arrays.asList("reportNetworkEvent", id, network),
                Arrays.asList("reportTrackChangeEvent", id, track),
                Arrays.asList("reportPlaybackErrorEvent", id, error)), calls);
    }
}
