/*
 * Implements fourteen small two-argument suspendable tasks in one class, with stage choosing the
 * body that runs. create builds a fresh instance for a given completion, keeping the captured
 * value and either taking the call's argument as input (stages 0, 1, 12 and the default) or
 * reusing this instance's input. invoke calls create and then runs invokeSuspend once with Unit.
 * The bodies check state freshness and preference keys, build a share chooser Intent from copied
 * files, refresh the camera list, derive session frame-rate and template facts, submit auto
 * exposure, focus and white balance parameters, update graph state, release a session, query
 * camera availability, drain a pruning queue and pass preferences to a callback.
 */
package app.camera.share;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;

import cameracore.CameraId;
import cameracore.InactiveCameraException;
import camera.CameraUseCase;
import camera.SessionController;

import cameraimpl.CameraConfig;
import cameraimpl.CaptureConfig;
import cameraimpl.ConfigUpdate;
import cameraimpl.SessionConfig;
import cameraimpl.SessionConfigValidator;

import channels.ChannelResults;
import channels.FailedResult;
import channels.MessageChannel;

import java.util.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import config.CameraMetadata;
import config.GraphState;

import coroutines.Resumable;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import errors.Failures;

import kotlin.io.FileSystemException;

import functions.BinaryBlock;
import functions.UnaryBlock;

import futures.Completer;

import graph.CameraAvailability;
import graph.GraphListeners;
import graph.GraphStateListener;
import graph.ReleaseSignal;
import graph.SessionHandle;
import graph.StreamGraph;

import handlers.CompletionHandler;

import helpers.CameraIdentifiers;
import kotlin.io.CloseableKt;

import integration.ControlSession;
import integration.ModeController;
import integration.UpdateOptions;
import integration.UpdatePolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jobs.PendingResult;
import jobs.TaskJob;
import jobs.TaskScope;

import keys.KeySets;

import lambdas.SuspendBlock;

import kotlin.Unit;
import kotlin.Pair;

import misc.SessionConfigResolver;
import misc.Texts;

import prefs.PreferenceKey;
import prefs.PreferenceSnapshot;

import presence.CameraPresenceSource;

import provider.FileUris;

import queues.PruningQueue;

import java.util.Objects;
import refs.LongHolder;

import sharing.ShareHelper;

import support.CameraModes;
import kotlin.ResultKt;

import kotlin.text.StringsKt;

public final class SuspendTaskLambda extends SuspendBlock implements BinaryBlock {
    /**
     * Value fixed when the task is built; its type depends on stage, such as a Set of key names in
     * stage 1 or a ModeController in stages 5 and 6.
     */
    public final Object captured;
    /**
     * Per-run value: for stages 0, 1, 12 and the default it is set from create's argument, for the
     * others it comes from the constructor.
     */
    public Object input;
    /**
     * Selects the body that create, invoke and invokeSuspend run; any value above 12 falls into
     * the default branch and is rebuilt as stage 13.
     */
    public final int stage;

    /**
     * Leaves input null; create fills it in afterwards for the stages that take their input from
     * the call's argument.
     */
    public SuspendTaskLambda(Object captured, Resumable completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.captured = captured;
    }

    public SuspendTaskLambda(Object input, Object captured, Resumable completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.input = input;
        this.captured = captured;
    }

    /**
     * Same fields as the constructor above, but with the completion first; stages 5 and 6 use this
     * form.
     */
    public SuspendTaskLambda(Resumable completion, Object input, Object captured, int stage) {
        super(2, completion);
        this.stage = stage;
        this.input = input;
        this.captured = captured;
    }

    /**
     * Returns a new task bound to the given completion, with the same stage and captured value.
     * Stages 2 to 11 ignore value and copy this.input instead. The casts require captured and
     * input to hold the type each stage expects and fail with ClassCastException otherwise.
     */
    @Override
	public final Resumable create(Object value, Resumable completion) {
        switch (this.stage) {
            case 0: {
                SuspendTaskLambda lambda = new SuspendTaskLambda((VersionedState) this.captured, completion, 0);
                lambda.input = value;
                return lambda;
            }
            case 1: {
                SuspendTaskLambda lambda = new SuspendTaskLambda((Set) this.captured, completion, 1);
                lambda.input = value;
                return lambda;
            }
            // From here to stage 11 the new task's input comes from this instance, not from value.
            case 2:
                return new SuspendTaskLambda((ShareHelper) this.input, (Map) this.captured, completion, 2);
            case 3:
                return new SuspendTaskLambda((CameraPresenceSource) this.input, (Completer) this.captured, completion, 3);
            case 4:
                return new SuspendTaskLambda((SessionController) this.input, (List) this.captured, completion, 4);
            case 5:
                return new SuspendTaskLambda(completion, (Set) this.input, (ModeController) this.captured, 5);
            case 6:
                return new SuspendTaskLambda(completion, (ModeController) this.input, (LongHolder) this.captured, 6);
            case 7:
                return new SuspendTaskLambda((SessionConfigResolver) this.input, (ConfigUpdate) this.captured, completion, 7);
            case 8:
                return new SuspendTaskLambda((StreamGraph) this.input, (GraphState) this.captured, completion, 8);
            case 9:
                return new SuspendTaskLambda((GraphListeners) this.input, (GraphState) this.captured, completion, 9);
            case 10:
                return new SuspendTaskLambda((SessionHandle) this.input, (ReleaseSignal) this.captured, completion, 10);
            case 11:
                return new SuspendTaskLambda((CameraAvailability) this.input, (String) this.captured, completion, 11);
            case 12: {
                SuspendTaskLambda lambda = new SuspendTaskLambda((PruningQueue) this.captured, completion, 12);
                lambda.input = value;
                return lambda;
            }
            // Any stage other than 0 to 12 becomes stage 13, the preference callback.
            default: {
                SuspendTaskLambda lambda = new SuspendTaskLambda((UnaryBlock) this.captured, completion, 13);
                lambda.input = value;
                return lambda;
            }
        }
    }

    /**
     * Builds a fresh task with create and runs its body once with Unit as the resumed result.
     * Stages 0, 1, 2, 4 and 11 return the body's result (a Boolean, an Intent or null); every
     * other stage discards it and returns Unit.
     */
    @Override
	public final Object invoke(Object value, Object completion) {
        switch (this.stage) {
            case 0:
                return ((SuspendTaskLambda) create((VersionedState) value, (Resumable) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTaskLambda) create((PreferenceSnapshot) value, (Resumable) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                // For the scope-based stages value must be a TaskScope even though create does not
                // read it.
                return ((SuspendTaskLambda) create((TaskScope) value, (Resumable) completion)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                SuspendTaskLambda lambda = (SuspendTaskLambda) create((TaskScope) value, (Resumable) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4:
                return ((SuspendTaskLambda) create((TaskScope) value, (Resumable) completion)).invokeSuspend(Unit.INSTANCE);
            case 5: {
                SuspendTaskLambda lambda = (SuspendTaskLambda) create((TaskScope) value, (Resumable) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                SuspendTaskLambda lambda = (SuspendTaskLambda) create((TaskScope) value, (Resumable) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                SuspendTaskLambda lambda = (SuspendTaskLambda) create((TaskScope) value, (Resumable) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                SuspendTaskLambda lambda = (SuspendTaskLambda) create((TaskScope) value, (Resumable) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                SuspendTaskLambda lambda = (SuspendTaskLambda) create((TaskScope) value, (Resumable) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                SuspendTaskLambda lambda = (SuspendTaskLambda) create((TaskScope) value, (Resumable) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11:
                return ((SuspendTaskLambda) create((TaskScope) value, (Resumable) completion)).invokeSuspend(Unit.INSTANCE);
            case 12: {
                // Stage 12 accepts any value, since it only lands in the pruning buffer.
                SuspendTaskLambda lambda = (SuspendTaskLambda) create(value, (Resumable) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                SuspendTaskLambda lambda = (SuspendTaskLambda) create((PreferenceSnapshot) value, (Resumable) completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * throwOnFailure first rethrows the failure held by a failed result; invoke always passes
     * Unit, so this matters only when the task is resumed some other way. Any Throwable raised by
     * a body, checked or not, leaves unchanged through sneakyThrow.
     */
    @Override
	public final Object invokeSuspend(Object result) {
        try {
            switch (this.stage) {
                // True only when the input is a DataState whose version is no newer than the
                // captured state's. Example: captured version 5 with input version 4 gives true,
                // input version 6 gives false; with a captured version of Integer.MAX_VALUE every
                // DataState passes.
                case 0: {
                    ResultKt.throwOnFailure(result);
                    VersionedState state = (VersionedState) this.input;
                    return state instanceof DataState && state.version <= ((VersionedState) this.captured).version;
                }
                // Collects the names of every key in the snapshot, then reports whether the
                // requested key set counts as missing from it.
                case 1: {
                    ResultKt.throwOnFailure(result);
                    Set keySet = ((PreferenceSnapshot) this.input).asMap().keySet();
                    // collectionSizeOrDefault supplies the key set's size as the initial list
                    // capacity.
                    ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(keySet, 10));
                    for (Object key : keySet) {
                        names.add(((PreferenceKey) key).name);
                    }
                    Set keys = (Set) this.captured;
                    boolean keysMissing;
                    // The ALL_KEYS sentinel is compared by identity and always counts as missing,
                    // so it yields true for every snapshot.
                    if (keys != KeySets.ALL_KEYS) {
                        // True when at least one requested key is missing from the preferences.
                        keysMissing = false;
                        // An empty requested set yields false. Example: requested {a, b} against
                        // stored names [a, c] finds a, stops at b and returns true.
                        if (!keys.isEmpty()) {
                            Iterator it = keys.iterator();
                            while (it.hasNext()) {
                                if (!names.contains((String) it.next())) {
                                    keysMissing = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        keysMissing = true;
                    }
                    return Boolean.valueOf(keysMissing);
                }
                // Builds the chooser Intent for a share request described by the arguments map: it
                // clears the old share cache folder, copies each path into it, turns the copies
                // into content URIs, fills SEND or SEND_MULTIPLE extras and grants URI access. It
                // calls Failures.error and returns null when a path lies inside the cache folder
                // or the path list produces no URIs.
                case 2: {
                    ResultKt.throwOnFailure(result);
                    ShareHelper share = (ShareHelper) this.input;
                    Map arguments = (Map) this.captured;
                    Context context = share.context;
                    File shareFolder = share.getShareCacheFolder();
                    File[] oldFiles = shareFolder.listFiles();
                    // The old folder is removed only when it exists and lists at least one entry;
                    // entries are deleted one level deep, and File.delete does not remove
                    // non-empty directories, so such entries and their folder can remain.
                    if (shareFolder.exists() && oldFiles != null && oldFiles.length != 0) {
                        for (File oldFile : oldFiles) {
                            oldFile.delete();
                        }
                        shareFolder.delete();
                    }
                    // Each argument may be absent, giving null; a present value of another type
                    // fails the cast.
                    String text = (String) arguments.get("text");
                    String uriText = (String) arguments.get("uri");
                    String subject = (String) arguments.get("subject");
                    String title = (String) arguments.get("title");
                    List pathList = (List) arguments.get("paths");
                    ArrayList<String> paths;
                    // Non-String entries are dropped without notice; a missing list stays null,
                    // which later selects a plain text share.
                    if (pathList != null) {
                        paths = new ArrayList<>();
                        for (Object path : pathList) {
                            if (path instanceof String) {
                                paths.add((String) path);
                            }
                        }
                    } else {
                        paths = null;
                    }
                    List mimeTypeList = (List) arguments.get("mimeTypes");
                    ArrayList<String> mimeTypes;
                    if (mimeTypeList != null) {
                        mimeTypes = new ArrayList<>();
                        for (Object mimeType : mimeTypeList) {
                            if (mimeType instanceof String) {
                                mimeTypes.add((String) mimeType);
                            }
                        }
                    } else {
                        mimeTypes = null;
                    }
                    ArrayList<Uri> fileUris;
                    // Each path yields exactly one URI or an exception, so fileUris ends up empty
                    // only for an empty list of String paths.
                    if (paths != null) {
                        fileUris = new ArrayList<>(paths.size());
                        for (String path : paths) {
                            File source = new File(path);
                            // Files that already live in the share folder are rejected.
                            boolean inShareFolder;
                            // Canonical paths resolve symlinks and '..', so a path reaching the
                            // cache folder by another route is still caught; if either path cannot
                            // be resolved the file is treated as outside.
                            try {
                                inShareFolder = StringsKt.startsWith(source.getCanonicalPath(), share.getShareCacheFolder().getCanonicalPath(), false);
                            } catch (IOException e) {
                                inShareFolder = false;
                            }
                            if (inShareFolder) {
                                Failures.error(Texts.concat("Shared file can not be located in '", share.getShareCacheFolder().getCanonicalPath(), "'"));
                                return null;
                            }
                            // The folder is re-created here because the cleanup above may have
                            // removed it.
                            File folder = share.getShareCacheFolder();
                            if (!folder.exists()) {
                                folder.mkdirs();
                            }
                            // The copy keeps only the source's file name, so two sources with the
                            // same name map to the same target and the one copied last wins.
                            File target = new File(folder, source.getName());
                            if (!source.exists()) {
                                throw new FileSystemException(source, null, "The source file doesn't exist.");
                            }
                            // An existing target is deleted first; if that delete fails, for
                            // example on a non-empty directory, the share aborts with this
                            // exception.
                            if (target.exists() && !target.delete()) {
                                throw new FileSystemException(source, target, "Tried to overwrite the destination, but failed to delete it.");
                            }
                            // A directory source produces only an empty directory at the target;
                            // its contents are not copied.
                            if (source.isDirectory()) {
                                if (!target.mkdirs()) {
                                    throw new FileSystemException(source, target, "Failed to create target directory.");
                                }
                            } else {
                                File parentFile = target.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                // Copies in 8192-byte chunks until read returns -1. An error
                                // closes both streams through closeFinally, which keeps the
                                // original exception, before it propagates; on success the output
                                // stream is closed before the input stream.
                                FileInputStream fileInputStream = new FileInputStream(source);
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(target);
                                    try {
                                        byte[] buffer = new byte[8192];
                                        int read = fileInputStream.read(buffer);
                                        while (read >= 0) {
                                            fileOutputStream.write(buffer, 0, read);
                                            read = fileInputStream.read(buffer);
                                        }
                                    } catch (Throwable e) {
                                        CloseableKt.closeFinally(fileOutputStream, e);
                                        throw e;
                                    }
                                    fileOutputStream.close();
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(fileInputStream, e);
                                    throw e;
                                }
                                fileInputStream.close();
                            }
                            // The activity is preferred over the plain context when set, both for
                            // building URIs here and for the permission grants below.
                            Context uriContext = share.activity;
                            if (uriContext == null) {
                                uriContext = context;
                            }
                            // The URI points at the copied target in the cache folder, not at the
                            // source, and is built under the helper's provider authority.
                            fileUris.add(FileUris.getUriForFile(uriContext, share.providerAuthority.getValue(), target));
                        }
                    } else {
                        fileUris = null;
                    }
                    Intent intent = new Intent();
                    // With no paths a plain text share is built: uri takes precedence over text
                    // for EXTRA_TEXT, and a null or blank subject or title is omitted.
                    if (fileUris == null) {
                        intent.setAction("android.intent.action.SEND");
                        intent.setType("text/plain");
                        if (uriText == null) {
                            uriText = text;
                        }
                        intent.putExtra("android.intent.extra.TEXT", uriText);
                        if (!(subject == null || StringsKt.isBlank(subject))) {
                            intent.putExtra("android.intent.extra.SUBJECT", subject);
                        }
                        if (!(title == null || StringsKt.isBlank(title))) {
                            intent.putExtra("android.intent.extra.TITLE", title);
                        }
                    } else if (fileUris.isEmpty()) {
                        // Reached when paths was an empty list or held only non-String entries.
                        Failures.error("Error sharing files: No files found");
                        return null;
                    } else {
                        if (fileUris.size() == 1) {
                            String mimeType = (mimeTypes == null || mimeTypes.isEmpty()) ? "*/*" : CollectionsKt.first(mimeTypes);
                            intent.setAction("android.intent.action.SEND");
                            intent.setType(mimeType);
                            intent.putExtra("android.intent.extra.STREAM", CollectionsKt.first(fileUris));
                        } else {
                            intent.setAction("android.intent.action.SEND_MULTIPLE");
                            // Finds a mime type shared by all files, falling back to "<base>/*" or "*/*".
                            String mimeType;
                            if (mimeTypes == null || mimeTypes.isEmpty()) {
                                mimeType = "*/*";
                            } else if (mimeTypes.size() == 1) {
                                mimeType = CollectionsKt.first(mimeTypes);
                            } else {
                                mimeType = CollectionsKt.first(mimeTypes);
                                int last = mimeTypes.size() - 1;
                                for (int index = 1; index <= last; index++) {
                                    if (!Objects.equals(mimeType, mimeTypes.get(index))) {
                                        if (!ShareHelper.getMimeTypeBase(mimeType).equals(ShareHelper.getMimeTypeBase(mimeTypes.get(index)))) {
                                            mimeType = "*/*";
                                            break;
                                        }
                                        mimeType = ShareHelper.getMimeTypeBase(mimeTypes.get(index)).concat("/*");
                                    }
                                }
                            }
                            intent.setType(mimeType);
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", fileUris);
                        }
                        // In a file share EXTRA_TEXT comes from text alone; the uri argument is
                        // only used for text shares.
                        if (!(text == null || StringsKt.isBlank(text))) {
                            intent.putExtra("android.intent.extra.TEXT", text);
                        }
                        if (!(subject == null || StringsKt.isBlank(subject))) {
                            intent.putExtra("android.intent.extra.SUBJECT", subject);
                        }
                        if (!(title == null || StringsKt.isBlank(title))) {
                            intent.putExtra("android.intent.extra.TITLE", title);
                        }
                        // The read grant lets the chosen target read the shared content URIs.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // The broadcast reports the chosen target back to SharePlusPendingIntent.
                    // FLAG_UPDATE_CURRENT is OR-ed with the lazily resolved immutability flag.
                    // Request code 0 means every share reuses the same pending intent.
                    Intent chooser = Intent.createChooser(intent, title, PendingIntent.getBroadcast(context, 0,
                            new Intent(context, SharePlusPendingIntent.class),
                            share.immutabilityFlag.getValue().intValue() | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
                    // Grants are made only for file shares, and the package manager comes from the
                    // activity when set.
                    if (fileUris != null) {
                        Context activity = share.activity;
                        // Every activity that can handle the chooser gets read and write access
                        // (mode 3) to every shared URI, because the final choice is not known here.
                        for (ResolveInfo resolveInfo : (activity == null ? context : activity).getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            for (Uri uri : fileUris) {
                                Context grantContext = share.activity;
                                if (grantContext == null) {
                                    grantContext = context;
                                }
                                grantContext.grantUriPermission(packageName, uri, 3);
                            }
                        }
                    }
                    // invoke hands this chooser, or the null returned above, back as the stage's
                    // result.
                    return chooser;
                }
                // Refreshes the camera ID list from the camera manager and reports it to both the
                // presence source and the completer. IDs that CameraIdentifiers rejects with
                // IllegalArgumentException are logged and skipped, so the list can be shorter than
                // the system list. Any other exception, including one from getCameraIdList, goes
                // to updateData and setException, and the body still returns Unit.
                case 3: {
                    Completer completer = (Completer) this.captured;
                    CameraPresenceSource source = (CameraPresenceSource) this.input;
                    ResultKt.throwOnFailure(result);
                    try {
                        String[] cameraIdList = source.cameraManager.getCameraIdList();
                        ArrayList cameras = new ArrayList();
                        for (String systemId : cameraIdList) {
                            CameraId cameraId;
                            try {
                                cameraId = CameraIdentifiers.create(systemId, null, null);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + systemId, e);
                                cameraId = null;
                            }
                            if (cameraId != null) {
                                cameras.add(cameraId);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + cameras);
                        source.updateData(cameras, null);
                        completer.set(cameras);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                        source.updateData(null, e);
                        completer.setException(e);
                        return Unit.INSTANCE;
                    }
                }
                // Merges the attached session configs of all captured use cases and returns true
                // when the merged repeating config's expected frame rate range has an upper bound
                // above 30. Example: an upper bound of 60 gives true, 30 gives false.
                case 4: {
                    ResultKt.throwOnFailure(result);
                    List useCases = (List) this.captured;
                    SessionConfigValidator validator = new SessionConfigValidator();
                    Iterator it = useCases.iterator();
                    while (it.hasNext()) {
                        validator.add(((CameraUseCase) it.next()).attachedSessionConfig);
                    }
                    return Boolean.valueOf(validator.build().repeatingConfig.getExpectedFrameRateRange().getUpper().intValue() > 30);
                }
                // Derives the capture template from the use cases' resolved session config, stores
                // it in the controller and invalidates the controller only when the value changed;
                // an empty use-case set leaves the controller untouched.
                case 5: {
                    ResultKt.throwOnFailure(result);
                    if (!((Set) this.input).isEmpty()) {
                        Set useCases = (Set) this.input;
                        SessionConfigResolver resolver = new SessionConfigResolver(useCases, true);
                        SessionConfig sessionConfig;
                        if (resolver.validator.getValue().isValid()) {
                            sessionConfig = resolver.sessionConfig.getValue();
                        } else {
                            sessionConfig = null;
                        }
                        // A template type of -1 means none was set.
                        int template = CameraDevice.TEMPLATE_PREVIEW;
                        if (sessionConfig != null) {
                            CaptureConfig repeatingConfig = sessionConfig.repeatingConfig;
                            if (repeatingConfig != null && repeatingConfig.templateType != -1) {
                                template = repeatingConfig.templateType;
                            }
                        }
                        boolean changed = true;
                        ModeController controller;
                        // The compare and write happen under the controller lock, while invalidate
                        // runs after the lock is released.
                        synchronized (((ModeController) this.captured).lock) {
                            controller = (ModeController) this.captured;
                            if (controller.template != template) {
                                controller.template = template;
                            } else {
                                changed = false;
                            }
                        }
                        if (changed) {
                            controller.invalidate();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Rebuilds auto exposure, focus and white balance parameters from the controller's
                // settings and submits them to its session. With no session, pending updates fail
                // with InactiveCameraException. When the captured update id no longer equals the
                // controller's current one, nothing is sent and pending updates are left as they
                // are.
                case 6: {
                    ResultKt.throwOnFailure(result);
                    ModeController controller = (ModeController) this.input;
                    long updateId = ((LongHolder) this.captured).value;
                    ControlSession session = controller.session;
                    if (session == null) {
                        controller.failPending(new InactiveCameraException("Camera is not active."));
                    } else {
                        boolean current;
                        synchronized (controller.lock) {
                            current = updateId == controller.updateId;
                        }
                        if (current) {
                            int flashMode;
                            int template;
                            boolean tryExternalFlashAeMode;
                            Integer preferredAeMode;
                            Integer preferredFocusMode;
                            // All settings are read in one locked block, so the mode choices below
                            // come from a single consistent snapshot.
                            synchronized (controller.lock) {
                                flashMode = controller.flashMode;
                                template = controller.template;
                                tryExternalFlashAeMode = controller.tryExternalFlashAeMode;
                                preferredAeMode = controller.preferredAeMode;
                                preferredFocusMode = controller.preferredFocusMode;
                            }
                            int aeMode = controller.resolveAeMode(flashMode, tryExternalFlashAeMode, preferredAeMode);
                            int focusMode;
                            // The condition reduces to template != TEMPLATE_RECORD: a preferred
                            // focus mode wins, record uses continuous video and any other template
                            // uses continuous picture.
                            if (preferredFocusMode != null) {
                                focusMode = preferredFocusMode;
                            } else if (template == CameraDevice.TEMPLATE_PREVIEW || template != CameraDevice.TEMPLATE_RECORD) {
                                focusMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
                            } else {
                                focusMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO;
                            }
                            Pair aePair = new Pair(CaptureRequest.CONTROL_AE_MODE, CameraModes.getSupportedAeMode(controller.properties.metadata, aeMode));
                            CameraMetadata metadata = controller.properties.metadata;
                            // Focus falls back in order: the desired mode if the camera lists it,
                            // then continuous picture, then AUTO, then OFF. Example: desired
                            // continuous video on a camera listing only AUTO and OFF gives AUTO.
                            int afMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
                            if (CameraModes.getAvailableAfModes(metadata).contains(focusMode)) {
                                afMode = focusMode;
                            } else if (!CameraModes.getAvailableAfModes(metadata).contains(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)) {
                                afMode = CameraModes.getAvailableAfModes(metadata).contains(CaptureRequest.CONTROL_AF_MODE_AUTO)
                                        ? CaptureRequest.CONTROL_AF_MODE_AUTO : CaptureRequest.CONTROL_AF_MODE_OFF;
                            }
                            Pair afPair = new Pair(CaptureRequest.CONTROL_AF_MODE, afMode);
                            // White balance is AUTO when the camera lists it and OFF otherwise.
                            int awbMode = CameraModes.getAvailableAwbModes(metadata).contains(CaptureRequest.CONTROL_AWB_MODE_AUTO)
                                    || CameraModes.getAvailableAwbModes(metadata).contains(CaptureRequest.CONTROL_AWB_MODE_AUTO)
                                    ? CaptureRequest.CONTROL_AWB_MODE_AUTO : CaptureRequest.CONTROL_AWB_MODE_OFF;
                            Map parameters = MapsKt.mapOf(new Pair[]{aePair, afPair, new Pair(CaptureRequest.CONTROL_AWB_MODE, awbMode)});
                            try {
                                // A failed submission fails every pending update. On completion
                                // the handler receives a copy of the update signals taken under
                                // the lock, so signals added to the controller later are not part
                                // of this submission.
                                PendingResult submitted = session.submitParameters(parameters, UpdatePolicy.DEFAULT, UpdateOptions.DEFAULT_OPTIONS);
                                List signals;
                                synchronized (controller.lock) {
                                    signals = CollectionsKt.toMutableList(controller.updateSignals);
                                }
                                ((TaskJob) submitted).invokeOnCompletion(new CompletionHandler(9, signals, controller));
                            } catch (Exception e) {
                                controller.failPending(e);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Applies the captured config update's camera config to the resolver.
                case 7: {
                    ResultKt.throwOnFailure(result);
                    SessionConfigResolver resolver = (SessionConfigResolver) this.input;
                    CameraConfig config = ((ConfigUpdate) this.captured).config;
                    resolver.update(config);
                    return Unit.INSTANCE;
                }
                // Pushes the captured graph state value into the stream graph.
                case 8:
                    ResultKt.throwOnFailure(result);
                    ((StreamGraph) this.input).updateGraphState(((GraphState) this.captured).value);
                    return Unit.INSTANCE;
                // Notifies every registered listener of the captured graph state in list order; a
                // listener that throws stops the remaining ones, and its exception propagates.
                case 9: {
                    ResultKt.throwOnFailure(result);
                    Iterator iterator = ((GraphListeners) this.input).listeners.iterator();
                    while (iterator.hasNext()) {
                        ((GraphStateListener) iterator.next()).onGraphStateChanged(((GraphState) this.captured).value);
                    }
                    return Unit.INSTANCE;
                }
                // Shuts down the session handle, then completes the release signal with null;
                // either may be null and is then skipped, and the signal completes only after
                // shutdown returns.
                case 10: {
                    ResultKt.throwOnFailure(result);
                    SessionHandle handle = (SessionHandle) this.input;
                    if (handle != null) {
                        handle.shutdown();
                    }
                    ReleaseSignal signal = (ReleaseSignal) this.captured;
                    if (signal != null) {
                        signal.complete(null);
                    }
                    return Unit.INSTANCE;
                }
                // Returns whether the camera with the captured ID is available, according to the
                // availability source.
                case 11:
                    ResultKt.throwOnFailure(result);
                    return ((CameraAvailability) this.input).isAvailable((String) this.captured);
                // Appends the new item and everything already waiting in the channel to the
                // queue's buffer, then hands the whole buffer to onPrune. poll returns a
                // FailedResult once nothing is left, which ends the drain; other results pass
                // through checkValue and are appended in arrival order. Example: an empty buffer,
                // input A and channel items B and C give [A, B, C].
                case 12: {
                    ResultKt.throwOnFailure(result);
                    PruningQueue queue = (PruningQueue) this.captured;
                    ArrayDeque buffer = queue.buffer;
                    buffer.addLast(this.input);
                    MessageChannel channel = queue.channel;
                    while (true) {
                        Object next = channel.poll();
                        if (next instanceof FailedResult) {
                            break;
                        }
                        ChannelResults.checkValue(next);
                        buffer.addLast(next);
                    }
                    Log.d("CXCP", "PruningProcessingQueue: Pruning " + buffer);
                    queue.onPrune.invoke(buffer);
                    return Unit.INSTANCE;
                }
                // Passes the preference snapshot to the captured callback.
                default: {
                    ResultKt.throwOnFailure(result);
                    PreferenceSnapshot preferences = (PreferenceSnapshot) this.input;
                    ((UnaryBlock) this.captured).invoke(preferences);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is and no
        // RuntimeException is ever returned; callers write throw only so their code still reads as
        // ending in a throw.
        throw (T) thrown;
    }
}
