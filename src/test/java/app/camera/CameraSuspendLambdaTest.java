/*
 * Robolectric tests run CameraSuspendLambda, a coroutine body whose case index selects one of
 * several camera, job and flow steps. Tests either drive it inside runBlocking or invoke it
 * directly with a Done completion. When a case suspends, invoke returns the COROUTINE_SUSPENDED
 * marker; the test then completes whatever the case waits on (a future, camera state, job or held
 * continuation) and reads the final outcome through Done.get. create copies the captured value
 * into a new instance and maps an unknown case index to 14. A second constructor form takes a
 * plain suspend block or a closing UseCaseCamera, and CXCP log lines captured by ShadowLog confirm
 * shutdown and warning messages.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CameraSuspendLambdaTest {
    /**
     * A suspending call returns this marker in place of a value; tests compare invoke's return
     * against it to tell suspension from immediate completion.
     */
    private static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** Records the outcome handed to the completion. */
    static final class Done implements Continuation<Object> {
        final CountDownLatch latch = new CountDownLatch(1);
        /**
         * volatile because resumeWith can run on another thread, for example after a delay or a
         * camera-state change, while get is waiting on the latch.
         */
        volatile Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object r) {
            result = r;
            latch.countDown();
        }

        /**
         * Waits at most five seconds, then rethrows the exception if the stored result is a Kotlin
         * Result failure, otherwise returns the raw value.
         */
        Object get() throws InterruptedException {
            assertTrue(latch.await(5, TimeUnit.SECONDS));
            ResultKt.throwOnFailure(result);
            return result;
        }
    }

    private static CameraSuspendLambda lambda(Object value, int index) {
        return new CameraSuspendLambda(value, null, index);
    }

    private static Object run(CameraSuspendLambda template) throws InterruptedException {
        // Runs the template's body inside a blocking event loop so suspending cases finish before
        // this returns, with the loop's continuation as completion.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> template.invoke(null, c));
    }

    @Test
    public void createCopiesValueAndMapsUnknownIndexToLast() {
        Done done = new Done();
        // Index 42 matches no known case, so the copy made by create is mapped to case 14 while
        // keeping the same captured value.
        CameraSuspendLambda copy = (CameraSuspendLambda) lambda("v", 42).create(null, done);
        assertEquals(14, copy.getCaseIndex());
        assertSame("v", copy.getValue());
        CameraSuspendLambda outer = lambda("w", 0);
        // When the completion is itself a CameraSuspendLambda, create keeps it as the copy's
        // completion and the case index 3 carries over unchanged.
        CameraSuspendLambda viaResumable = (CameraSuspendLambda) lambda("v", 3).create("receiver", outer);
        assertSame(outer, viaResumable.getCompletion());
        assertEquals(3, viaResumable.getCaseIndex());
        // Moving the label past the start state makes resumeWith reach the body with no matching
        // state, which fails the completion with the resume-before-invoke error.
        copy.setLabel(5);
        copy.resumeWith(Unit.INSTANCE);
        IllegalStateException e = assertThrows(IllegalStateException.class, done::get);
        assertEquals("call to 'resume' before 'invoke' with coroutine", e.getMessage());
    }

    @Test
    public void stepsRunAThenBSkippingNull() throws Exception {
        List<String> steps = new ArrayList<>();
        // Case 0 runs the StepPair's first action and then its second and returns Unit; a null
        // first action is skipped, not treated as an error.
        assertSame(Unit.INSTANCE, run(lambda(new StepPair(() -> steps.add("a"), () -> steps.add("b")), 0)));
        run(lambda(new StepPair(null, () -> steps.add("b2")), 0));
        assertEquals(Arrays.asList("a", "b", "b2"), steps);
    }

    @Test
    public void backendsShutDown() throws Exception {
        CompletableJob first = JobKt.Job(null);
        CompletableJob second = JobKt.Job(null);
        // Case 1 shuts down the backends in the map: both jobs end up cancelled and one
        // shutdownAsync line is logged per backend.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            Map<Object, x.Camera2Backend> backends = new LinkedHashMap<>();
            backends.put("0", new x.Camera2Backend(scope, first));
            backends.put("1", new x.Camera2Backend(scope, second));
            return lambda(new b0.CameraBackends(backends), 1).invoke(null, c);
        });
        assertSame(Unit.INSTANCE, result);
        assertTrue(first.isCancelled() && second.isCancelled());
        long shutdowns = ShadowLog.getLogsForTag("CXCP").stream()
                .filter(l -> l.msg.equals("Camera2Backend#shutdownAsync")).count();
        assertEquals(2, shutdowns);
    }

    @Test
    public void closingReleasesResourceAndStopsSurfacesOnce() throws Exception {
        AtomicInteger closed = new AtomicInteger();
        AtomicInteger released = new AtomicInteger();
        // The manager counts releases through its callback; seeding a session job and a config
        // lets the test see both cleared when it stops.
        t.UseCaseSurfaceManager manager = new t.UseCaseSurfaceManager(released::incrementAndGet);
        manager.sessionJob = JobKt.Job(null);
        manager.config = "config";
        t.UseCaseCamera closing = new t.UseCaseCamera(new t.UseCaseCamera.Resource((AutoCloseable) closed::incrementAndGet),
                LazyKt.lazy(() -> manager));
        // Running the same template twice checks that closing happens once: the second run leaves
        // the close and release counts at 1 and only logs that the manager is already stopping.
        CameraSuspendLambda template = new CameraSuspendLambda(null, closing);
        assertSame(Unit.INSTANCE, run(template));
        assertTrue(manager.sessionJob.isCancelled());
        assertNull(manager.config);
        // The first stop must not log a warning.
        assertFalse(ShadowLog.getLogsForTag("CXCP").stream().anyMatch(l -> l.type == Log.WARN));

        assertSame(Unit.INSTANCE, run(template));
        assertEquals(1, closed.get());
        assertEquals(1, released.get());
        assertTrue(ShadowLog.getLogsForTag("CXCP").stream()
                .anyMatch(l -> l.msg.equals("UseCaseSurfaceManager is already stopping!")));
    }

    @Test
    public void closingExecutorShutsDownAndKeepsInterrupt() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A sleeping task keeps the executor from terminating on its own, so closing has to stop
        // it.
        executor.submit(() -> {
            Thread.sleep(10_000);
            return null;
        });
        t.UseCaseCamera closing = new t.UseCaseCamera(new t.UseCaseCamera.Resource(executor), LazyKt.lazy(() -> new t.UseCaseSurfaceManager(() -> { })));
        // Setting the caller's interrupt flag before closing checks that the close path leaves the
        // flag set afterwards, while the executor still ends up terminated.
        Thread.currentThread().interrupt();
        assertSame(Unit.INSTANCE, new CameraSuspendLambda(null, closing).invoke(null, new Done()));
        assertTrue(Thread.interrupted());
        assertTrue(executor.isTerminated());

        // A resource that is neither AutoCloseable nor an ExecutorService makes the close path
        // throw IllegalStateException.
        t.UseCaseCamera odd = new t.UseCaseCamera(new t.UseCaseCamera.Resource("neither"), LazyKt.lazy(() -> new t.UseCaseSurfaceManager(() -> { })));
        assertThrows(IllegalStateException.class, () -> new CameraSuspendLambda(null, odd).invoke(null, new Done()));
    }

    @Test
    public void stagesAwaitedTogether() throws Exception {
        CompletableFuture<Object> pending = new CompletableFuture<>();
        CompletableFuture<Object> failed = new CompletableFuture<>();
        failed.completeExceptionally(new RuntimeException());
        // One stage already completed with 1, one failed and one still pending.
        List<j0.Stage> stages = Arrays.asList(new j0.Stage(CompletableFuture.completedFuture(1)),
                new j0.Stage(failed), new j0.Stage(pending));
        Done done = new Done();
        // Case 3 suspends until the stages settle; completing the pending one with 3 resumes it
        // with [1, null, 3], the failed stage giving null instead of failing the whole wait.
        assertSame(SUSPENDED, lambda(stages, 3).invoke(null, done));
        pending.complete(3);
        assertEquals(Arrays.asList(1, null, 3), done.get());
    }

    @Test
    public void waitsForClosedCameraThenReleases() throws Exception {
        x.Camera camera = new x.Camera();
        Semaphore permit = new Semaphore(0);
        Done done = new Done();
        // Case 4 suspends until the camera reaches a closed state; the open state in between does
        // not release the permit, and the closed state releases exactly one.
        assertSame(SUSPENDED, lambda(new x.CameraPermit(camera, permit), 4).invoke(null, done));
        camera.state.setValue(new x.CameraStateOpen());
        assertEquals(0, permit.availablePermits());
        camera.state.setValue(new x.CameraStateClosed(null));
        assertSame(Unit.INSTANCE, done.get());
        assertEquals(1, permit.availablePermits());
    }

    @Test
    public void flowCollectedIntoHandler() throws Exception {
        List<Object> seen = new ArrayList<>();
        // Case 5 collects the flow and hands each element to the subscriber's handler in emission
        // order.
        run(lambda(new x.FlowSubscriber(FlowKt.asFlow(Arrays.<Object>asList(1, 2)), seen::add), 5));
        assertEquals(Arrays.asList(1, 2), seen);
    }

    @Test
    public void waitsForJobThenDelay() throws Exception {
        CompletableJob job = JobKt.Job(null);
        Done done = new Done();
        // Case 6 waits for the job and then delays; the elapsed-time check shows at least 2000 ms
        // pass after the job completes.
        assertSame(SUSPENDED, lambda(new x.JobHolder(job), 6).invoke(null, done));
        long start = System.nanoTime();
        job.complete();
        assertSame(Unit.INSTANCE, done.get());
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(2000));
    }

    @Test
    public void cameraStateGivesResult() throws Exception {
        x.Camera camera = new x.Camera();
        Done done = new Done();
        // Case 7 waits on camera state; an Open state yields a result holding the camera and no
        // error.
        assertSame(SUSPENDED, lambda(camera, 7).invoke(null, done));
        camera.state.setValue(new x.CameraStateOpen());
        assertEquals(new x.OpenCameraResult(camera, null), done.get());

        // A Closing state yields its error with no camera and moves the state on to Closed; a
        // Closed state yields its own error.
        camera.state.setValue(new x.CameraStateClosing("busy"));
        assertEquals(new x.OpenCameraResult(null, "busy"), run(lambda(camera, 7)));
        assertTrue(camera.state.getValue() instanceof x.CameraStateClosed);
        camera.state.setValue(new x.CameraStateClosed("gone"));
        assertEquals(new x.OpenCameraResult(null, "gone"), run(lambda(camera, 7)));

        // An Unopened state is rejected with an Unexpected CameraState error, and the camera state
        // has been set to Closed afterwards.
        camera.state.setValue(new x.CameraStateUnopened());
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(lambda(camera, 7)));
        assertTrue(e.getMessage().startsWith("Unexpected CameraState: "));
        assertTrue(camera.state.getValue() instanceof x.CameraStateClosed);
    }

    @Test
    public void sourceGetsValue() throws Exception {
        List<Object> got = new ArrayList<>();
        // Case 8 hands the Signal instance once to the emitter's block.
        run(lambda(new v3.Emitter((v, c) -> got.add(v) ? Unit.INSTANCE : null), 8));
        assertEquals(Arrays.asList(yc.Signal.INSTANCE), got);
    }

    @Test
    public void targetSuspendCallRunsAndResumes() throws Exception {
        List<Continuation<? super Object>> held = new ArrayList<>();
        Done done = new Done();
        // Case 9 calls the target's suspend function, which here keeps its continuation and
        // suspends; resuming that continuation with any value completes the lambda with Unit.
        assertSame(SUSPENDED, lambda(new f5.SuspendTarget(c -> held.add(c) ? SUSPENDED : null), 9).invoke(null, done));
        held.get(0).resumeWith("ok");
        assertSame(Unit.INSTANCE, done.get());
    }

    @Test
    public void blockRunsInScopeThatWaitsForChildren() throws Exception {
        CompletableJob gate = JobKt.Job(null);
        Function2<CoroutineScope, Continuation<? super Object>, Object> block = (scope, c) -> {
            // The child coroutine stays blocked on the gate, so the scope cannot finish even
            // though the block has already returned.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, k) -> gate.join(k));
            return "body";
        };
        Done done = new Done();
        // Case 10 stays suspended until the child finishes, then completes with Unit rather than
        // the block's "body" value.
        assertSame(SUSPENDED, lambda(new c7.ScopedBlock(block), 10).invoke(null, done));
        gate.complete();
        assertSame(Unit.INSTANCE, done.get());
    }

    @Test
    public void blockResultDirectOrOnResume() throws Exception {
        // The block form returns the block's value directly when the block does not suspend.
        assertEquals("direct", run(new CameraSuspendLambda(c -> "direct", null)));
        List<Continuation<Object>> held = new ArrayList<>();
        Done done = new Done();
        // When the block suspends, the value later passed to its held continuation becomes the
        // lambda's result; a failure passed the same way reaches the completion as that same
        // exception.
        assertSame(SUSPENDED, new CameraSuspendLambda(c -> held.add(c) ? SUSPENDED : null, null).invoke(null, done));
        held.get(0).resumeWith("later");
        assertEquals("later", done.get());

        Done failed = new Done();
        new CameraSuspendLambda(c -> held.add(c) ? SUSPENDED : null, null).invoke(null, failed);
        RuntimeException boom = new RuntimeException("boom");
        held.get(1).resumeWith(ResultKt.createFailure(boom));
        assertSame(boom, assertThrows(RuntimeException.class, failed::get));
    }

    @Test
    public void waitsForJob() throws Exception {
        CompletableJob job = JobKt.Job(null);
        Done done = new Done();
        // Case 12 suspends until the job completes, then returns Unit.
        assertSame(SUSPENDED, lambda(job, 12).invoke(null, done));
        job.complete();
        assertSame(Unit.INSTANCE, done.get());
    }

    @Test
    public void controllerDisposedAfterDelayOnlyWhenIdle() throws Exception {
        AtomicInteger released = new AtomicInteger();
        List<io.flutter.plugin.platform.PlatformViewController> controllers = new ArrayList<>();
        List<Done> dones = new ArrayList<>();
        // Two controllers, with use counts 0 and 1, both start the case-13 wait and suspend.
        for (int n = 0; n < 2; n++) {
            io.flutter.plugin.platform.PlatformViewController controller = new io.flutter.plugin.platform.PlatformViewController();
            controller.view = "view";
            controller.host = released::incrementAndGet;
            controller.useCount = n;
            controllers.add(controller);
            dones.add(new Done());
            assertSame(SUSPENDED, lambda(controller, 13).invoke(null, dones.get(n)));
        }
        // The view is still set right after invoke, which shows case 13 waits before disposing.
        assertEquals("view", controllers.get(0).view);
        for (Done done : dones) {
            done.get();
        }
        // Only the controller with use count 0 has its view cleared, is marked disposed and
        // triggers its host's release; the controller still in use keeps its view.
        assertNull(controllers.get(0).view);
        assertTrue(controllers.get(0).disposed);
        assertEquals("view", controllers.get(1).view);
        assertFalse(controllers.get(1).disposed);
        assertEquals(1, released.get());
    }

    @Test
    public void firstDataValueOrFallback() throws Exception {
        z8.DataOwner owner = new z8.DataOwner(new f2.DataSource(FlowKt.asFlow(Arrays.<Object>asList(new j2.DataItem("v"), new j2.DataItem("w")))));
        // Case 14 returns the value of the first data item, "v", and ignores later items.
        assertEquals("v", run(lambda(owner, 14)));
        // A first item with a null value, or an empty flow, yields DefaultValue instead; index 99
        // is mapped to the same case as 14.
        assertSame(wb.DefaultValue.INSTANCE, run(lambda(new z8.DataOwner(new f2.DataSource(FlowKt.asFlow(Arrays.<Object>asList(new j2.DataItem(null))))), 14)));
        assertSame(wb.DefaultValue.INSTANCE, run(lambda(new z8.DataOwner(new f2.DataSource(FlowKt.emptyFlow())), 99)));
    }
}
