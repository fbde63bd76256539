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
import android.support.v4.media.session.w_2;
import org.robolectric.RuntimeEnvironment;
import db.h;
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
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowNetworkInfo;
import x2.p0_2;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnable2Test {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();
    private final h sink = new h() {
        public void success(Object event) {
            events.add(event);
        }

        public void error(String code, String message, Object details) {
            events.add(code + ":" + message);
        }
    };

    private static void run(int id, Object target, Object argument) {
        new TaskRunnable2(id, target, argument).run();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void delegateGetsValuesAndResult() {
        g_2 handler = new g_2(new g_2.Delegate() {
            public void r(Object value) {
                events.add(value);
            }

            public void onResult(r1.k_2 result) {
                events.add(result);
            }
        });
        Object[] values = {"item", new r1.k_2(), new s1.h(), new s1.d_2()};
        run(0, handler, new kc.q_2(values[0]));
        for (int id = 1; id < 4; id++) {
            run(id, handler, values[id]);
        }
        assertEquals(List.of(values), events);
    }

    @Test
    public void holderTakesTransformedValueAndPostsIt() throws Exception {
        media.AudioSessionHolder holder = new media.AudioSessionHolder(new media.LooperHandler(Looper.getMainLooper()), events::add);
        holder.audioSessionId = 1;
        run(4, holder, new e3.w_2(v -> (Integer) v + 1));
        assertEquals(2, holder.audioSessionId);
        idle();
        assertEquals(List.of(2), events);

        HandlerThread dead = new HandlerThread("dead");
        dead.start();
        media.AudioSessionHolder late = new media.AudioSessionHolder(new media.LooperHandler(dead.getLooper()), events::add);
        dead.quit();
        dead.join();
        run(4, late, new e3.w_2(v -> 6));
        assertEquals(6, late.audioSessionId);
        assertEquals(List.of(2), events);
    }

    private a3.v_2 observer() {
        a3.v_2 observer = new a3.v_2(Runnable::run);
        observer.b.add(events::add);
        return observer;
    }

    private void setNetwork(int type, int subtype) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
                        NetworkInfo.State.CONNECTED));
    }

    @Test
    public void receiverRegisteredForConnectivityChanges() {
        a3.v_2 observer = observer();
        run(5, observer, context);
        setNetwork(1, 0);
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        assertEquals(List.of(2), events);
    }

    @Test
    public void networkTypeReported() {
        int[][] cases = {{1, 0, 2}, {4, 2, 3}, {5, 17, 4}, {0, 18, 2}, {0, 20, 9}, {0, 16, 6}, {9, 0, 7},
            {7, 0, 8}};
        List<Object> expected = new ArrayList<>();
        for (int[] c : cases) {
            setNetwork(c[0], c[1]);
            run(6, new a3.u_2(0, observer()), context);
            expected.add(c[2]);
        }
        assertEquals(expected, events);
    }

    @Test
    public void networkTypeEdgeCases() {
        a3.u_2 receiver = new a3.u_2(0, observer());
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        run(6, receiver, context);
        Context noServices = new ContextWrapper(context) {
            public Object getSystemService(String name) {
                return name.equals("phone") || name.equals("connectivity") && events.size() < 2
                        ? null : super.getSystemService(name);
            }
        };
        run(6, receiver, noServices);
        setNetwork(0, 13);
        run(6, receiver, context);
        assertEquals(List.of(1, 0), events);
        setNetwork(6, 0);
        run(6, receiver, noServices);
        assertEquals(List.of(1, 0, 5), events);
    }

    @Test
    public void wakeLockReleasedOnOwnThreadWhileFlagSet() throws Exception {
        PowerManager.WakeLock lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "t");
        lock.acquire();
        a3.q0_2 holder = new a3.q0_2(null, lock);
        run(7, new a3.r0(holder), new AtomicBoolean(false));
        run(8, holder, new AtomicBoolean(false));
        assertTrue(lock.isHeld());
        run(7, new a3.r0(holder), new AtomicBoolean(true));
        for (int i = 0; i < 100 && lock.isHeld(); i++) {
            Thread.sleep(10);
        }
        assertFalse(lock.isHeld());
    }

    @Test
    public void playerSinkAndListenerEvents() {
        x2.a1_2 size = new x2.a1_2();
        run(9, new a3.q0_2(null, new a4.d_2(sink)), size);
        f3.f_2 collector = new f3.f_2();
        e3.h0_2 player = new e3.h0_2(collector, null);
        player.H.add(events::add);
        player.n.a.add((flag, event) -> events.add(flag));
        collector.a.a.add((flag, event) -> events.add(flag));
        a4.j0_2 dispatcher = new a4.j0_2(new e3.c0_2(player));
        e3.c_2 capabilities = new e3.c_2();
        x2.o_2 format = new x2.o_2();
        u3.h0_2 playing = new u3.h0_2("p", -1);
        collector.j0.e = playing;
        run(10, dispatcher, capabilities);
        run(11, dispatcher, size);
        assertSame(size, player.f0);
        new TaskRunnable2(dispatcher, format, new e3.e_2()).run();
        assertSame(format, player.T);
        run(13, dispatcher, new e3.d_2());
        assertNull(player.T);
        assertEquals(List.of(size, capabilities, 25, 1017, 1020), events);
        assertSame(playing, collector.b.get(1020).b);
    }

    @Test
    public void hostExecutorRunsEntryTask() {
        List<Runnable> queue = new ArrayList<>();
        c.k_2 host = new c.k_2(queue::add);
        run(14, host, new c.t_2(events::add));
        assertTrue(events.isEmpty());
        queue.get(0).run();
        assertEquals(List.of(host), events);
    }

    private ca.f_2 session(String path) {
        MediaFormat config = MediaFormat.createAudioFormat("audio/raw", 16000, 1);
        config.setString("path", path);
        return new ca.f_2(config, new ca.f_2.Listener(new w_2(sink)));
    }

    @Test
    public void recordingEncodesChunksUntilStopped() throws Exception {
        File out = File.createTempFile("rec", ".pcm");
        ca.f_2 session = session(out.getPath());
        AtomicInteger reads = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                int n = reads.incrementAndGet();
                session.d.set(n == 1);
                if (n == 3) {
                    session.h = null;
                }
                buffer[offset] = (byte) n;
                return n == 2 ? 0 : 1;
            }
        });
        CountDownLatch started = new CountDownLatch(1);
        session.g = new Thread(new TaskRunnable2(15, session, started));
        session.g.start();
        while (!session.e.hasQueuedThreads()) {
            Thread.sleep(5);
        }
        assertEquals(0, started.getCount());
        session.d.set(false);
        session.e.release();
        session.g.join(5000);
        idle();
        assertArrayEquals(new byte[] {1, 3}, Files.readAllBytes(out.toPath()));
        assertEquals(List.of(1, 0, 2), events);
    }

    @Test
    public void recordingFailureGoesToErrorHandler() {
        CountDownLatch latch = new CountDownLatch(1);
        run(15, session("/nonexistent/dir/x.pcm"), latch);
        idle();
        assertEquals(0, latch.getCount());
        assertEquals(2, events.size());
        assertTrue(((String) events.get(0)).startsWith("-1:"));
        assertEquals(2, events.get(1));
    }

    @Test
    public void valuesHandedOn() {
        j0.e1_2 flow = new j0.e1_2();
        d0.c_2 state = new d0.c_2();
        run(16, state, flow);
        assertSame(state, flow.a.getValue());
        d0.l1_2 other = new d0.l1_2();
        run(19, other, flow);
        assertSame(other, flow.a.getValue());
        run(18, new d0.v1_2(() -> events.add("first")), new d0.v1_2(() -> events.add("second")));
        run(18, new d0.v1_2(() -> events.add("only")), null);
        d0.e2_2 value = new d0.e2_2();
        run(20, new d0.o1_2(events::add), value);
        assertEquals(List.of("first", "second", "only", value), events);
    }

    @Test
    public void cameraReleaseRunsOnceButCompletesEveryCall() throws Exception {
        AtomicInteger closes = new AtomicInteger();
        kotlin.Lazy camera = kotlin.LazyKt.lazy(() -> new w.x_2(new b0.h(closes::incrementAndGet)));
        camera.getValue();
        Job job = JobKt.Job(null);
        a3.e0_2 state = new a3.e0_2(camera, new o.c_2(), new g3.d_2(job));
        ExecutorService service = Executors.newSingleThreadExecutor();
        HandlerThread thread = new HandlerThread("camera");
        thread.start();
        d0.y_2 controller = new d0.y_2(state, new d0.q_2(service), thread);
        for (int i = 0; i < 2; i++) {
            futures.Completer completer = new futures.Completer();
            run(17, controller, completer);
            assertTrue(completer.future.isDone());
        }
        assertEquals(1, closes.get());
        assertTrue(job.isCancelled());
        assertTrue(service.isShutdown());
        thread.join(5000);
        assertFalse(thread.isAlive());

        kotlin.Lazy unused = kotlin.LazyKt.lazy(() -> {
            throw new AssertionError("made");
        });
        futures.Completer completer = new futures.Completer();
        run(17, new d0.y_2(new a3.e0_2(unused, new o.c_2(), new g3.d_2(null)), Runnable::run, null), completer);
        assertTrue(completer.future.isDone());
        assertFalse(unused.isInitialized());
    }

    @Test
    public void sinksGetErrorsBytesAndStates() {
        byte[] bytes = {7};
        run(21, new a3.q0_2(sink, null), new Exception("boom"));
        run(22, new a3.q0_2(sink, null), bytes);
        run(23, new w_2(sink), ba.e_2.PAUSE);
        run(24, new w_2(sink), new Exception("bad"));
        run(21, new a3.q0_2(null, null), new Exception("none"));
        run(22, new a3.q0_2(null, null), bytes);
        run(23, new w_2((h) null), ba.e_2.STOP);
        run(24, new w_2((h) null), new Exception("none"));
        assertEquals(List.of("-1:boom", bytes, 0, "-1:bad"), events);
    }

    private static e3.j1_2 info(p0_2 timeline, Object uid, int ad, long position) {
        return new e3.j1_2(timeline, new u3.h0_2(uid, ad), position, position);
    }

    @Test
    public void playbackInfoAppliedWhenPendingReachesZero() {
        p0_2 empty = new p0_2(new Object[0], new long[0]);
        p0_2 item = new p0_2(new Object[] {"p"}, new long[] {2000});
        e3.h0_2 player = new e3.h0_2(new f3.f_2(), info(empty, "x", -1, 0));
        player.q.add(new e3.e0_2(empty));
        player.n.a.add((flag, event) -> events.add(flag == 11 ? List.of(((long[]) event)[0], ((long[]) event)[1],
                ((long[]) event)[2]) : flag));
        player.K = 2;
        e3.j1_2 next = info(new e3.n1_2(item), "p", -1, 5000);
        run(25, player, new e3.n0_2(1, true, 3, next));
        assertTrue(events.isEmpty());
        run(25, player, new e3.n0_2(1, false, 0, next));
        assertSame(item, ((e3.e0_2) player.q.get(0)).b);
        assertSame(next, player.h0);
        assertEquals(List.of(0, List.of(3L, 7000L, 0L)), events);
    }

    @Test
    public void playbackInfoBranches() {
        p0_2 empty = new p0_2(new Object[0], new long[0]);
        p0_2 item = new p0_2(new Object[] {"p"}, new long[] {2000});
        e3.h0_2 player = new e3.h0_2(new f3.f_2(), info(new e3.n1_2(item), "p", -1, 5000));
        player.q.add(new e3.e0_2(item));
        player.n.a.add((flag, event) -> events.add(flag == 11 ? (Object) ((long[]) event)[1] : flag));
        player.i0 = 4;
        run(25, player, new e3.n0_2(0, true, 1, info(new e3.n1_2(item), "p", -1, 5000)));
        run(25, player, new e3.n0_2(0, true, 1, info(new e3.n1_2(item), "p", 0, 900)));
        run(25, player, new e3.n0_2(0, false, 0, info(new e3.n1_2(), "x", -1, 0)));
        assertEquals(-1, player.i0);
        assertEquals(0L, player.j0);
        assertEquals(List.of(0, 0, 900L, 0), events);
        assertThrows(IllegalStateException.class,
                () -> run(25, player, new e3.n0_2(0, false, 0, info(new e3.n1_2(item, item), "p", -1, 0))));
    }

    @Test
    public void mediaMetricsEventsReported() {
        List<List<Object>> calls = new ArrayList<>();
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
        f3.l_2 reporter = new f3.l_2(session);
        run(27, reporter, network);
        run(26, reporter, track);
        run(28, reporter, error);
        assertEquals(Arrays.asList(Arrays.asList("reportNetworkEvent", id, network),
                Arrays.asList("reportTrackChangeEvent", id, track),
                Arrays.asList("reportPlaybackErrorEvent", id, error)), calls);
    }
}
