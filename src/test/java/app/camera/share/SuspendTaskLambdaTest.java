package app.camera.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Range;

import cameracore.CameraId;
import cameracore.InactiveCameraException;
import cameracore.UseCase;

import cameraimpl.CameraConfig;
import cameraimpl.CaptureConfig;
import cameraimpl.ConfigUpdate;
import cameraimpl.SessionConfig;

import config.CameraMetadata;
import config.GraphState;

import coroutines.Resumable;

import files.FileCopyException;

import graph.CameraAvailability;
import graph.GraphListeners;
import graph.ReleaseSignal;
import graph.SessionHandle;
import graph.StreamGraph;

import integration.ControlSession;
import integration.ModeController;
import integration.UpdateOptions;
import integration.UpdatePolicy;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jobs.CompletableResult;
import jobs.PendingResult;

import keys.KeySets;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import misc.SessionConfigResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import prefs.PreferenceKey;
import prefs.PreferenceSnapshot;

import presence.CameraPresenceSource;

import queues.PruningQueue;

import refs.LongHolder;

import sharing.ShareHelper;

@RunWith(RobolectricTestRunner.class)
public class SuspendTaskLambdaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Object run(Object input, Object captured, int stage) {
        return new SuspendTaskLambda(input, captured, null, stage).invoke(null, null);
    }

    private static Object runWith(Object captured, int stage, Object obj) {
        return new SuspendTaskLambda(captured, null, stage).invoke(obj, null);
    }

    // ---- stage 0: version check

    @Test
    public void versionCheck() {
        DataState captured = new DataState(5, "x");
        assertEquals(true, runWith(captured, 0, new DataState(5, "y")));
        assertEquals(true, runWith(captured, 0, new DataState(4, "y")));
        assertEquals(false, runWith(captured, 0, new DataState(6, "y")));
        assertEquals(false, runWith(captured, 0, new FailureState(new RuntimeException())));
    }

    @Test
    public void createBindsCompletionAndFailedResumeIsRethrown() {
        Object[] outcome = new Object[1];
        Resumable completion = new Resumable() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                outcome[0] = result;
            }
        };
        SuspendTaskLambda template = new SuspendTaskLambda(new DataState(5, null), null, 0);
        SuspendTaskLambda started = (SuspendTaskLambda) template.create(new DataState(7, null), completion);
        assertTrue(started != template);
        started.resumeWith(kotlin.Unit.INSTANCE);
        assertEquals(false, outcome[0]);

        IllegalStateException error = new IllegalStateException("boom");
        try {
            started.invokeSuspend(ResultKt.createFailure(error));
            fail();
        } catch (IllegalStateException e) {
            assertSame(error, e);
        }
    }

    // ---- stage 1: missing preference keys

    @Test
    public void missingPreferenceKeys() {
        Map<PreferenceKey, Object> values = new HashMap<>();
        values.put(new PreferenceKey("a"), 1);
        values.put(new PreferenceKey("b"), 2);
        PreferenceSnapshot snapshot = new PreferenceSnapshot(values);
        assertEquals(true, runWith(new HashSet<>(Arrays.asList("a", "c")), 1, snapshot));
        assertEquals(false, runWith(new HashSet<>(Arrays.asList("a", "b")), 1, snapshot));
        assertEquals(false, runWith(Collections.emptySet(), 1, snapshot));
        assertEquals(true, runWith(KeySets.ALL_KEYS, 1, snapshot));
    }

    // ---- stage 2: share sheet

    private Intent share(Map<String, Object> args) {
        Intent chooser = (Intent) run(new ShareHelper(context, null), args, 2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        System.out.println("EXTRAS " + chooser.getExtras().keySet() + " " + chooser.getExtras());
        assertNotNull(chooser.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private File file(String name, String text) throws Exception {
        File file = new File(context.getFilesDir(), name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void sharesText() {
        Map<String, Object> args = new HashMap<>();
        args.put("text", "hello");
        args.put("subject", " ");
        args.put("title", "Title");
        Intent target = share(args);
        assertEquals(Intent.ACTION_SEND, target.getAction());
        assertEquals("text/plain", target.getType());
        assertEquals("hello", target.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(target.hasExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Title", target.getStringExtra(Intent.EXTRA_TITLE));

        args.put("uri", "https://example.org");
        assertEquals("https://example.org", share(args).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharesOneFileThroughTheCacheFolder() throws Exception {
        File folder = new ShareHelper(context, null).getShareCacheFolder();
        folder.mkdirs();
        File old = new File(folder, "old.txt");
        Files.write(old.toPath(), new byte[]{1});
        Map<String, Object> args = new HashMap<>();
        args.put("paths", Collections.singletonList(file("a.txt", "content").getPath()));

        Intent target = share(args);
        assertEquals(Intent.ACTION_SEND, target.getAction());
        assertEquals("*/*", target.getType());
        assertTrue((target.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = target.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(context.getPackageName() + ".flutter.share_provider", uri.getAuthority());
        assertEquals("a.txt", uri.getLastPathSegment());
        assertEquals("content", new String(Files.readAllBytes(new File(folder, "a.txt").toPath()), "UTF-8"));
        assertFalse(old.exists());

        args.put("mimeTypes", Collections.singletonList("text/plain"));
        assertEquals("text/plain", share(args).getType());
    }

    @Test
    public void sharesSeveralFilesWithTheirCommonType() throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("paths", Arrays.asList(file("a.png", "a").getPath(), file("b.jpg", "b").getPath()));
        args.put("text", "look");
        args.put("mimeTypes", Arrays.asList("image/png", "image/jpeg"));
        Intent target = share(args);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, target.getAction());
        assertEquals("image/*", target.getType());
        assertEquals("look", target.getStringExtra(Intent.EXTRA_TEXT));
        ArrayList<Uri> uris = target.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals("b.jpg", uris.get(1).getLastPathSegment());

        args.put("mimeTypes", Arrays.asList("image/png", "image/png"));
        assertEquals("image/png", share(args).getType());
        args.put("mimeTypes", Arrays.asList("image/png", "text/plain"));
        assertEquals("*/*", share(args).getType());
    }

    @Test
    public void shareErrors() throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("paths", Collections.emptyList());
        try {
            share(args);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Error sharing files: No files found", e.getMessage());
        }
        File folder = new ShareHelper(context, null).getShareCacheFolder();
        args.put("paths", Collections.singletonList(new File(folder, "x.txt").getPath()));
        try {
            share(args);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Shared file can not be located in '"));
        }
        args.put("paths", Collections.singletonList(new File(context.getFilesDir(), "missing.txt").getPath()));
        try {
            share(args);
            fail();
        } catch (Exception e) {
            assertEquals("The source file doesn't exist.", ((FileCopyException) e).reason);
        }
    }

    // ---- stage 3: camera presence

    @Test
    public void refreshesCameraPresence() throws Exception {
        CameraManager manager = context.getSystemService(CameraManager.class);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(manager).addCamera("0", characteristics);
        shadowOf(manager).addCamera("bad id", characteristics);
        CameraPresenceSource source = new CameraPresenceSource(manager);

        List<?> cameras = (List<?>) source.refresh().future.get();
        assertEquals(Collections.singletonList(new CameraId("0")), cameras);
        assertEquals(cameras, source.cameras);

        CameraPresenceSource broken = new CameraPresenceSource(null);
        assertTrue(broken.refresh().future.isCompletedExceptionally());
        assertNotNull(broken.error);
        assertNull(broken.cameras);
    }

    // ---- stage 4: high frame rate

    private static UseCase useCase(int template, Range<Integer> range) {
        return new UseCase(new SessionConfig(new CaptureConfig(template, range)));
    }

    @Test
    public void highFrameRateCheck() {
        assertEquals(true, run(null, Arrays.asList(useCase(1, new Range<>(30, 60)), useCase(-1, null)), 4));
        assertEquals(false, run(null, Collections.singletonList(useCase(1, new Range<>(15, 30))), 4));
    }

    // ---- stage 5: capture template

    @Test
    public void setsCaptureTemplate() {
        ModeController controller = new ModeController(new CameraMetadata(null));
        new SuspendTaskLambda((Resumable) null, Collections.singleton(useCase(3, null)), controller, 5).invoke(null, null);
        assertEquals(3, controller.template);
        assertEquals(1, controller.updateId);

        new SuspendTaskLambda((Resumable) null, Collections.singleton(useCase(3, null)), controller, 5).invoke(null, null);
        new SuspendTaskLambda((Resumable) null, Collections.emptySet(), controller, 5).invoke(null, null);
        assertEquals(1, controller.updateId);

        new SuspendTaskLambda((Resumable) null, Collections.singleton(new UseCase(null)), controller, 5).invoke(null, null);
        assertEquals(1, controller.template);
        assertEquals(2, controller.updateId);
    }

    // ---- stage 6: 3A update

    private static ModeController controller(int[] af, int[] awb) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[]{0, 1, 2, 3});
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, af);
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, awb);
        ModeController controller = new ModeController(new CameraMetadata(characteristics));
        controller.session = new ControlSession();
        return controller;
    }

    @Test
    public void submits3AUpdate() {
        ModeController controller = controller(new int[]{0, 1, 4}, new int[]{0, 1});
        controller.flashMode = ModeController.FLASH_MODE_AUTO;
        CompletableResult signal = controller.invalidate();
        assertTrue(signal.isCompleted());
        assertNull(signal.getFailure());
        assertTrue(controller.updateSignals.isEmpty());
        Map<Object, Object> applied = controller.session.parameters;
        assertEquals(2, applied.get(CaptureRequest.CONTROL_AE_MODE));
        assertEquals(4, applied.get(CaptureRequest.CONTROL_AF_MODE));
        assertEquals(1, applied.get(CaptureRequest.CONTROL_AWB_MODE));
    }

    @Test
    public void focusAndWhiteBalanceFallBack() {
        ModeController controller = controller(new int[]{0, 1, 3}, new int[]{0, 1});
        controller.preferredFocusMode = 3;
        controller.invalidate();
        assertEquals(3, controller.session.parameters.get(CaptureRequest.CONTROL_AF_MODE));
        controller.preferredFocusMode = 2;
        controller.invalidate();
        assertEquals(1, controller.session.parameters.get(CaptureRequest.CONTROL_AF_MODE));

        controller = controller(new int[]{0}, new int[]{0});
        controller.invalidate();
        assertEquals(0, controller.session.parameters.get(CaptureRequest.CONTROL_AF_MODE));
        assertEquals(0, controller.session.parameters.get(CaptureRequest.CONTROL_AWB_MODE));
    }

    @Test
    public void updateFailures() {
        ModeController controller = controller(new int[]{4}, new int[]{1});
        controller.session = null;
        Throwable failure = controller.invalidate().getFailure();
        assertTrue(failure instanceof InactiveCameraException);
        assertEquals("Camera is not active.", failure.getMessage());

        RuntimeException error = new RuntimeException("submit");
        controller.session = new ControlSession() {
            @Override
            public PendingResult submitParameters(Map parameters, UpdatePolicy policy, UpdateOptions options) {
                throw error;
            }
        };
        assertSame(error, controller.invalidate().getFailure());

        // A superseded update id submits nothing and fails nothing.
        controller.session = new ControlSession();
        CompletableResult pending = new CompletableResult();
        controller.updateSignals.add(pending);
        new SuspendTaskLambda((Resumable) null, controller, new LongHolder(controller.updateId - 1), 6).invoke(null, null);
        assertTrue(controller.session.parameters.isEmpty());
        assertFalse(pending.isCompleted());
    }

    // ---- stages 7 to 11: graph and session hand-offs

    @Test
    public void updatesResolverConfig() {
        SessionConfigResolver resolver = new SessionConfigResolver(Collections.emptySet(), true);
        CameraConfig config = new CameraConfig(Collections.singletonMap("zsl", true));
        run(resolver, new ConfigUpdate(config), 7);
        assertSame(config, resolver.cameraConfig);
    }

    @Test
    public void updatesStreamGraph() {
        StreamGraph graph = new StreamGraph();
        run(graph, new GraphState("started"), 8);
        assertEquals("started", graph.graphState);
    }

    @Test
    public void notifiesGraphListenersInOrder() {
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
        boolean[] releasedBeforeClose = {true};
        SessionHandle handle = new SessionHandle(() -> releasedBeforeClose[0] = signal.isCompleted());
        run(handle, signal, 10);
        assertTrue(handle.isShutdown());
        assertFalse(releasedBeforeClose[0]);
        assertTrue(signal.isCompleted());
        run(null, null, 10);
    }

    @Test
    public void checksCameraAvailability() {
        CameraAvailability availability = new CameraAvailability(null);
        availability.onCameraAvailable("1");
        availability.onCameraAvailable("2");
        availability.onCameraUnavailable("2");
        assertEquals(true, run(availability, "1", 11));
        assertEquals(false, run(availability, "2", 11));
    }

    // ---- stages 12 and 13: pruning queue and preferences callback

    @Test
    public void prunesQueuedItemsAsOneBatch() {
        List<Object> batch = new ArrayList<>();
        PruningQueue queue = new PruningQueue(items -> batch.addAll((java.util.Collection<?>) items));
        queue.send("a");
        queue.send("b");
        queue.send("c");
        assertTrue(queue.processNext());
        assertEquals(Arrays.asList("a", "b", "c"), batch);
        assertFalse(queue.processNext());
    }

    @Test
    public void handsPreferencesToCallback() {
        PreferenceSnapshot snapshot = new PreferenceSnapshot(Collections.emptyMap());
        Object[] seen = new Object[1];
        assertSame(kotlin.Unit.INSTANCE, runWith((functions.UnaryBlock) value -> seen[0] = value, 13, snapshot));
        assertSame(snapshot, seen[0]);
    }
}
