/*
 * Robolectric tests run SuspendTaskLambda, whose stage number picks one of its cases. run passes
 * an input, a captured value and the stage and invokes with no receiver, while runWith passes one
 * captured value and hands the test object to invoke as receiver. The stages cover data-state
 * version checks, missing preference keys, building a share chooser intent from an argument map,
 * refreshing camera presence, frame-rate and capture-template checks, 3A mode updates, config and
 * stream-graph updates, session shutdown, camera availability, queue pruning and preference
 * callbacks. Share tests write real files under the app's files directory and inspect the
 * chooser's target intent. 3A tests seed camera characteristics through
 * ShadowCameraCharacteristics and read the submitted parameters off a ControlSession.
 */
package app.camera.share;

import static android.hardware.camera2.CameraCharacteristics.*;
import static android.hardware.camera2.CaptureRequest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.util.Range;
import camera.CameraUseCase;
import camerabase.UseCaseConfiguration;
import cameracore.InactiveCameraException;
import cameraimpl.*;
import config.*;
import coroutines.Resumable;
import dev.fluttercommunity.plus.share.SharePlusPendingIntent;
import functions.UnaryBlock;
import graph.*;
import integration.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import jobs.*;
import keys.KeySets;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import misc.SessionConfigResolver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import prefs.*;
import presence.CameraPresenceSource;
import queues.PruningQueue;
import refs.LongHolder;
import sharing.ShareHelper;

@RunWith(RobolectricTestRunner.class)
public class SuspendTaskLambdaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Object run(Object input, Object captured, int stage) {
        // Both helpers invoke with a null completion, so the stages driven through them run to
        // their result without suspending.
        return new SuspendTaskLambda(input, captured, null, stage).invoke(null, null);
    }

    private static Object runWith(Object captured, int stage, Object obj) {
        return new SuspendTaskLambda(captured, null, stage).invoke(obj, null);
    }

    /**
     * Builds a map from alternating key and value arguments; an odd argument count fails on the
     * missing last value.
     */
    private static <K> Map<K, Object> map(Object... pairs) {
        Map<K, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((K) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void versionCheck() {
        DataState captured = new DataState(5, "x");
        // Stage 0 gives true when the receiver is a DataState with the captured version (5 and 5);
        // a different version (6) or a FailureState gives false.
        assertEquals(true, runWith(captured, 0, new DataState(5, "y")));
        assertEquals(false, runWith(captured, 0, new DataState(6, "y")));
        assertEquals(false, runWith(captured, 0, new FailureState(new RuntimeException())));
    }

    @Test
    public void failedResumeIsRethrown() {
        // create accepts a plain completion and still returns a SuspendTaskLambda, and
        // invokeSuspend rethrows the same exception instance when resumed with a failure Result.
        SuspendTaskLambda started = (SuspendTaskLambda) new SuspendTaskLambda(new DataState(5, null), null, 0)
                .create(new DataState(4, null), null);
        IllegalStateException error = new IllegalStateException("boom");
        assertSame(error, assertThrows(IllegalStateException.class, () -> started.invokeSuspend(ResultKt.createFailure(error))));
        Continuation<Object> plain = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        };
        assertTrue(started.create(new DataState(4, null), plain) instanceof SuspendTaskLambda);
    }

    @Test
    public void flowBundleTakesOnlySuspendBlocks() {
        // FlowBundle rejects a plain two-argument lambda with ClassCastException, so only suspend
        // blocks can be passed to it.
        assertThrows(ClassCastException.class, () -> new FlowBundle((first, second) -> null, null, null, null));
    }

    @Test
    public void missingPreferenceKeys() {
        PreferenceSnapshot snapshot = new PreferenceSnapshot(map(new PreferenceKey("a"), 1, new PreferenceKey("b"), 2));
        // Stage 1 reports whether a captured key is absent from the snapshot: with a and b
        // present, {a, c} gives true because c is missing, {a, b} and the empty set give false,
        // and ALL_KEYS gives true.
        assertEquals(true, runWith(new HashSet<>(Arrays.asList("a", "c")), 1, snapshot));
        assertEquals(false, runWith(new HashSet<>(Arrays.asList("a", "b")), 1, snapshot));
        assertEquals(false, runWith(Collections.emptySet(), 1, snapshot));
        assertEquals(true, runWith(KeySets.ALL_KEYS, 1, snapshot));
    }

    private Intent share(Map<String, Object> args) {
        // Stage 2 returns a chooser carrying a result IntentSender, and the mutable broadcast
        // PendingIntent for SharePlusPendingIntent must already exist, because FLAG_NO_CREATE
        // makes getBroadcast return null otherwise.
        Intent chooser = (Intent) run(new ShareHelper(context, null), args, 2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER"));
        assertNotNull(PendingIntent.getBroadcast(context, 0, new Intent(context, SharePlusPendingIntent.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE));
        // The share tests inspect the target intent wrapped inside the chooser.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private String file(String name) throws Exception {
        File file = new File(context.getFilesDir(), name);
        // Writes the file's own name as its content, so the copy in the share cache can be checked
        // against the name.
        Files.write(file.toPath(), name.getBytes("UTF-8"));
        return file.getPath();
    }

    @Test
    public void sharesText() {
        // A blank subject is left out of the intent, while text and title are passed on as
        // plain-text extras.
        Map<String, Object> args = map("text", "hello", "subject", " ", "title", "Title");
        Intent target = share(args);
        assertEquals(Intent.ACTION_SEND, target.getAction());
        assertEquals("text/plain", target.getType());
        assertEquals("hello", target.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(target.hasExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Title", target.getStringExtra(Intent.EXTRA_TITLE));
        // A uri argument takes the place of the text as EXTRA_TEXT.
        args.put("uri", "https://example.org");
        assertEquals("https://example.org", share(args).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharesOneFileThroughTheCacheFolder() throws Exception {
        // An old file is planted in the share cache folder to show that sharing empties the folder
        // before copying.
        File folder = new ShareHelper(context, null).getShareCacheFolder();
        folder.mkdirs();
        File old = new File(folder, "old.txt");
        Files.write(old.toPath(), new byte[]{1});
        Map<String, Object> args = map("paths", Collections.singletonList(file("a.txt")));
        Intent target = share(args);
        assertEquals(Intent.ACTION_SEND, target.getAction());
        assertEquals("*/*", target.getType());
        assertTrue((target.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = target.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://" + context.getPackageName() + ".flutter.share_provider/cache/share_plus/a.txt",
                uri.toString());
        assertEquals("a.txt", new String(Files.readAllBytes(new File(folder, "a.txt").toPath()), "UTF-8"));
        assertFalse(old.exists());
        args.put("mimeTypes", Collections.singletonList("text/plain"));
        assertEquals("text/plain", share(args).getType());
    }

    @Test
    public void sharesSeveralFilesWithTheirCommonType() throws Exception {
        // Two files give ACTION_SEND_MULTIPLE, with their URIs in path order and the text kept
        // alongside.
        Map<String, Object> args = map("paths", Arrays.asList(file("a.png"), file("b.jpg")), "text", "look",
                "mimeTypes", Arrays.asList("image/png", "image/jpeg"));
        Intent target = share(args);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, target.getAction());
        assertEquals("image/*", target.getType());
        assertEquals("look", target.getStringExtra(Intent.EXTRA_TEXT));
        ArrayList<Uri> uris = target.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("b.jpg", uris.get(1).getLastPathSegment());
        args.put("mimeTypes", Arrays.asList("image/png", "image/png"));
        assertEquals("image/png", share(args).getType());
        args.put("mimeTypes", Arrays.asList("image/png", "text/plain"));
        assertEquals("*/*", share(args).getType());
    }

    private String shareError(Class<? extends Exception> type, Object paths) {
        return assertThrows(type, () -> share(map("paths", paths))).getMessage();
    }

    @Test
    public void shareErrors() {
        File folder = new ShareHelper(context, null).getShareCacheFolder();
        // An empty path list, a path already inside the share cache folder and a missing source
        // file each fail with their own exception and message.
        assertEquals("Error sharing files: No files found", shareError(IllegalStateException.class, Collections.emptyList()));
        assertTrue(shareError(IllegalStateException.class, Collections.singletonList(folder + "/x.txt"))
                .startsWith("Shared file can not be located in '"));
        assertTrue(shareError(kotlin.io.FileSystemException.class, Collections.singletonList(context.getFilesDir() + "/none"))
                .endsWith(": The source file doesn't exist."));
    }

    private static futures.Completer refresh(CameraPresenceSource source) {
        futures.Completer completer = new futures.Completer();
        // Stage 3 refreshes the source's camera list and completes the completer with that same
        // list, or completes it exceptionally and stores the error when no manager is available.
        new SuspendTaskLambda(source, completer, (Resumable) null, 3).invoke(null, null);
        return completer;
    }

    @Test
    public void refreshesCameraPresence() throws Exception {
        CameraManager manager = context.getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The camera registered as "bad id" is left out, so the refreshed list holds camera 0
        // alone.
        shadowOf(manager).addCamera("bad id", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraPresenceSource source = new CameraPresenceSource(manager);
        assertSame(refresh(source).future.get(), source.cameras);
        assertEquals("[CameraId(0)]", source.cameras.toString());

        CameraPresenceSource broken = new CameraPresenceSource(null);
        assertTrue(refresh(broken).future.isCompletedExceptionally());
        assertNotNull(broken.error);
    }

    private static CameraUseCase useCase(SessionConfig config) {
        // Use case with no configuration options whose attached session config supplies the
        // template and frame-rate range read by stages 4 and 5.
        CameraUseCase useCase = new CameraUseCase(new UseCaseConfiguration(Collections.emptyMap()));
        useCase.attachedSessionConfig = config;
        return useCase;
    }

    private static CameraUseCase useCase(int template, Range<Integer> range) {
        return useCase(new SessionConfig(new CaptureConfig(template, range)));
    }

    @Test
    public void highFrameRateCheck() {
        // Stage 4 gives true when a use case has a 30–60 range and false when the only range is
        // 15–30; the use case with template -1 and no range does not break the check.
        assertEquals(true, run(null, Arrays.asList(useCase(1, new Range<>(30, 60)), useCase(-1, null)), 4));
        assertEquals(false, run(null, Collections.singletonList(useCase(1, new Range<>(15, 30))), 4));
    }

    private static void setTemplate(Set<?> useCases, ModeController controller) {
        new SuspendTaskLambda((Resumable) null, useCases, controller, 5).invoke(null, null);
    }

    @Test
    public void setsCaptureTemplate() {
        ModeController controller = new ModeController(new CameraMetadata(ShadowCameraCharacteristics.newCameraCharacteristics()));
        // Stage 5 copies the session config's template to the controller and raises updateId only
        // when the template changes: repeating 3 or passing an empty set leaves it at 1, while a
        // use case with no session config gives template 1 and updateId 2.
        setTemplate(Collections.singleton(useCase(3, null)), controller);
        assertEquals(3, controller.template);
        assertEquals(1, controller.updateId);
        setTemplate(Collections.singleton(useCase(3, null)), controller);
        setTemplate(Collections.emptySet(), controller);
        assertEquals(1, controller.updateId);
        setTemplate(Collections.singleton(useCase(null)), controller);
        assertEquals(1, controller.template);
        assertEquals(2, controller.updateId);
    }

    private static ModeController controller(int[] af, int[] awb) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // All four AE modes are advertised, while the AF and AWB modes come from the arguments so
        // fallback can be tested.
        shadowOf(characteristics).set(CONTROL_AE_AVAILABLE_MODES, new int[]{0, 1, 2, 3});
        shadowOf(characteristics).set(CONTROL_AF_AVAILABLE_MODES, af);
        shadowOf(characteristics).set(CONTROL_AWB_AVAILABLE_MODES, awb);
        ModeController controller = new ModeController(new CameraMetadata(characteristics));
        controller.session = new ControlSession();
        return controller;
    }

    @Test
    public void submits3AUpdate() {
        ModeController controller = controller(new int[]{0, 1, 4}, new int[]{0, 1});
        // With flash on auto, invalidate submits AE mode 2, AF mode 4 from {0, 1, 4} and AWB mode
        // 1, in that key order, and the returned signal stays pending with no signals left queued.
        controller.flashMode = ModeController.FLASH_MODE_AUTO;
        CompletableResult signal = controller.invalidate();
        assertNull(signal.completedResult());
        assertTrue(controller.updateSignals.isEmpty());
        assertEquals(Arrays.asList(2, 4, 1), new ArrayList<>(controller.session.parameters.values()));
        assertEquals(Arrays.asList(CONTROL_AE_MODE, CONTROL_AF_MODE, CONTROL_AWB_MODE),
                new ArrayList<>(controller.session.parameters.keySet()));
    }

    @Test
    public void focusAndWhiteBalanceFallBack() {
        ModeController controller = controller(new int[]{0, 1, 3}, new int[]{0, 1});
        // A preferred focus mode the camera lists (3) is used as-is; an unlisted one (2) falls
        // back to AF mode 1, and a camera listing only mode 0 gets 0 for both AF and AWB.
        controller.preferredFocusMode = 3;
        controller.invalidate();
        assertEquals(3, controller.session.parameters.get(CONTROL_AF_MODE));
        controller.preferredFocusMode = 2;
        controller.invalidate();
        assertEquals(1, controller.session.parameters.get(CONTROL_AF_MODE));
        controller = controller(new int[]{0}, new int[]{0});
        controller.invalidate();
        assertEquals(0, controller.session.parameters.get(CONTROL_AF_MODE));
        assertEquals(0, controller.session.parameters.get(CONTROL_AWB_MODE));
    }

    @Test
    public void updateFailures() {
        ModeController controller = controller(new int[]{4}, new int[]{1});
        controller.session = null;
        // With no session the returned result fails with InactiveCameraException, and an exception
        // thrown by submitParameters comes back through the result unchanged.
        Throwable failure = assertThrows(InactiveCameraException.class, controller.invalidate()::completedResult);
        assertEquals("Camera is not active.", failure.getMessage());

        RuntimeException error = new RuntimeException("submit");
        controller.session = new ControlSession() {
            @Override
            public PendingResult submitParameters(Map parameters, UpdatePolicy policy, UpdateOptions options) {
                throw error;
            }
        };
        assertSame(error, assertThrows(RuntimeException.class, controller.invalidate()::completedResult));

        controller.session = new ControlSession();
        CompletableResult pending = new CompletableResult();
        controller.updateSignals.add(pending);
        // Stage 6 given an id one below the controller's current updateId submits no parameters
        // and leaves the queued signal incomplete.
        new SuspendTaskLambda((Resumable) null, controller, new LongHolder(controller.updateId - 1), 6).invoke(null, null);
        assertTrue(controller.session.parameters.isEmpty() && !pending.job.isCompleted());
    }

    @Test
    public void updatesResolverConfig() {
        SessionConfigResolver resolver = new SessionConfigResolver(Collections.emptySet(), true);
        CameraConfig config = new CameraConfig();
        // Stage 7 stores the update's camera config on the resolver.
        run(resolver, new ConfigUpdate(config), 7);
        assertSame(config, resolver.cameraConfig);
    }

    @Test
    public void updatesStreamGraphAndNotifiesListenersInOrder() {
        StreamGraph graph = new StreamGraph();
        // Stage 8 sets the graph's state; stage 9 passes the new state to the listeners in the
        // order they were added.
        run(graph, new GraphState("started"), 8);
        assertEquals("started", graph.graphState);
        GraphListeners listeners = new GraphListeners();
        List<String> seen = new ArrayList<>();
        listeners.listeners.add(state -> seen.add("1:" + state));
        listeners.listeners.add(state -> seen.add("2:" + state));
        run(listeners, new GraphState("stopped"), 9);
        assertEquals(Arrays.asList("1:stopped", "2:stopped"), seen);
    }

    @Test
    public void shutsSessionDownBeforeRelease() {
        ReleaseSignal signal = new ReleaseSignal();
        boolean[] closedBeforeRelease = {false};
        // Stage 10 closes the session before completing the release signal, so the close callback
        // still sees the signal's job unfinished; null arguments run without error.
        run(new SessionHandle(() -> closedBeforeRelease[0] = !signal.job.isCompleted()), signal, 10);
        assertTrue(closedBeforeRelease[0] && signal.job.isCompleted());
        run(null, null, 10);
    }

    @Test
    public void checksCameraAvailability() {
        CameraAvailability availability = new CameraAvailability(null);
        availability.onCameraAvailable("1");
        // Stage 11 answers true for a camera id that was already reported available.
        assertEquals(true, run(availability, "1", 11));
    }

    @Test
    public void prunesQueuedItemsAsOneBatch() {
        List<Object> batch = new ArrayList<>();
        PruningQueue queue = new PruningQueue(items -> {
            batch.addAll((Collection<?>) items);
            return ((Collection<?>) items).remove("b");
        });
        // Items sent to the channel before the run are drained together with the receiver "a" and
        // passed to the block as one batch in the order a, b, c; because the block removes b, the
        // buffer keeps a and c.
        queue.channel.send("b");
        queue.channel.send("c");
        runWith(queue, 12, "a");
        assertEquals(Arrays.asList("a", "c"), new ArrayList<>(queue.buffer));
        assertEquals(Arrays.asList("a", "b", "c"), batch);
    }

    @Test
    public void handsPreferencesToCallback() {
        PreferenceSnapshot snapshot = new PreferenceSnapshot(Collections.emptyMap());
        Object[] seen = new Object[1];
        // Stage 13 passes the receiver snapshot to the callback and returns Unit.
        assertSame(kotlin.Unit.INSTANCE, runWith((UnaryBlock) value -> seen[0] = value, 13, snapshot));
        assertSame(snapshot, seen[0]);
    }
}
