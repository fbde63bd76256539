/*
 * Implements a one-argument result handler whose action is fixed at construction by caseId. The
 * fields first and second hold captured objects that the chosen branch casts to its own types, and
 * dispatch casts the incoming value the same way. The branches launch HiddenActivity for sign-in
 * flows, start or report in-app updates, finish share calls, forward job completion to
 * continuations or completers, release or unregister tracked objects, merge camera use-case
 * configs and answer WebView prompts. If caseId does not match the captured objects, dispatch
 * fails with a ClassCastException. Case 7 returns the merged config, case 8 returns null, and the
 * other branches return Unit.INSTANCE.
 */
package app.tasks;

import adapter.ConfigurationPair;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.CancellationSignal;
import android.util.Log;
import android.webkit.JsPromptResult;

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import appupdate.UpdateFlow;
import appupdate.UpdateInfo;
import appupdate.UpdateOptions;

import beginsignin.BeginSignInController;

import callbacks.ResultHandler;

import camera.CameraUseCase;

import camerabase.CameraDetails;
import camerabase.UseCaseConfiguration;

import channel.MethodResult;

import checks.Requirements;

import common.Holder;

import coroutines.ContinuationHandle;
import coroutines.JobHandle;

import futures.Completer;

import handlers.HandlerScheduler;

import inappupdate.InAppUpdateHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import lang.Outcome;

import pool.ResourceTracker;
import pool.TrackedResource;

import runtime.JobTracker;
import runtime.PendingWaiters;

import scheduling.IndexedTask;
import scheduling.ResumeTask;

import shareapi.ShareInvocation;

import sharecore.ShareCallbackState;

import signals.CancellationChecks;

import webview.ChromeClientHost;
import webview.PromptResult;

/**
 * Single-argument callback that runs one of several captured actions, chosen by case id.
 */
public final class ResultDispatcher implements ResultHandler {
    /**
     * Chosen once at construction, so an instance always runs the same branch; an id above 11
     * falls to the default branch.
     */
    public final int caseId;
    /**
     * The types of first and second depend on caseId; for example, in case 0 first is a
     * CancellationSignal and second is a SignInIntentController.
     */
    public final Object first;
    public final Object second;

    public ResultDispatcher(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object dispatch(Object value) {
        switch (caseId) {
            case 0:
                {
                    CancellationSignal cancellationSignal = (CancellationSignal) first;
                    SignInIntentController controller = (SignInIntentController) second;
                    Context context = controller.context;
                    PendingIntent pendingIntent = (PendingIntent) value;
                    // Cancellation is checked before the launch and again after a failed launch,
                    // so the error task is queued only if the caller still has not cancelled.
                    if (!CancellationChecks.isCancelled(cancellationSignal)) {
                        // HiddenActivity gets the controller's result receiver under
                        // SIGN_IN_INTENT and the incoming pending intent to run.
                        Intent intent = new Intent(context, HiddenActivity.class);
                        intent.putExtra("SIGN_IN_INTENT", controller.resultReceiver);
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            if (!CancellationChecks.isCancelled(cancellationSignal)) {
                                // TaskRunnable id 0 reports a CredentialFailure to the
                                // controller's callback; it runs on the controller's executor, not
                                // on this thread.
                                controller.executor().execute(new TaskRunnable(0, controller));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    InAppUpdateHandler handler = (InAppUpdateHandler) first;
                    Activity activity = (Activity) second;
                    UpdateInfo updateInfo = (UpdateInfo) value;
                    // The flow starts only when updateAvailability equals 3 and the handler's
                    // stored type is 1; a null type or any other value returns without action.
                    if (updateInfo.updateAvailability == 3) {
                        Integer updateType = handler.updateType;
                        if (updateType != null && updateType.intValue() == 1) {
                            try {
                                if (false) {
                                    throw (IntentSender.SendIntentException) null;
                                }
                                // With no appUpdateManager nothing starts; a SendIntentException
                                // from starting the flow is logged and not rethrown.
                                if (handler.appUpdateManager != null) {
                                    UpdateFlow.start(updateInfo, activity, UpdateOptions.forType(1));
                                }
                            } catch (IntentSender.SendIntentException ex) {
                                Log.e("in_app_update", "Could not start update flow", ex);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    InAppUpdateHandler handler = (InAppUpdateHandler) first;
                    MethodResult result = (MethodResult) second;
                    UpdateInfo updateInfo = (UpdateInfo) value;
                    // The latest info is kept on the handler before the reply is built.
                    handler.appUpdateInfo = updateInfo;
                    // Options for type 1 feed the immediate entries and options for type 0 feed
                    // the flexible ones; each "Allowed" flag is true when pendingIntentFor returns
                    // a non-null intent.
                    Pair availability = new Pair("updateAvailability", updateInfo.updateAvailability);
                    Pair immediateAllowed = new Pair("immediateAllowed",
                            updateInfo.pendingIntentFor(UpdateOptions.forType(1)) != null);
                    Iterable immediatePreconditions = updateInfo.failedPreconditions(UpdateOptions.forType(1));
                    // collectionSizeOrDefault only presizes the list. The loop copies every failed
                    // precondition, and an empty iterable gives an empty list, not null.
                    ArrayList<Integer> immediateList =
                            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(immediatePreconditions, 10));
                    for (Integer precondition : (Iterable<Integer>) immediatePreconditions) {
                        immediateList.add(precondition);
                    }
                    Pair immediatePreconditionsEntry =
                            new Pair("immediateAllowedPreconditions", CollectionsKt.toMutableList(immediateList));
                    Pair flexibleAllowed = new Pair("flexibleAllowed",
                            updateInfo.pendingIntentFor(UpdateOptions.forType(0)) != null);
                    Iterable flexiblePreconditions = updateInfo.failedPreconditions(UpdateOptions.forType(0));
                    ArrayList<Integer> flexibleList =
                            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flexiblePreconditions, 10));
                    for (Integer precondition : (Iterable<Integer>) flexiblePreconditions) {
                        flexibleList.add(precondition);
                    }
                    // mapOf keeps these pairs in array order, and a later pair with the same key
                    // would replace an earlier one, so the keys must stay distinct.
                    Pair[] entries = new Pair[10];
                    entries[0] = availability;
                    entries[1] = immediateAllowed;
                    entries[2] = immediatePreconditionsEntry;
                    entries[3] = flexibleAllowed;
                    entries[4] = new Pair("flexibleAllowedPreconditions", CollectionsKt.toMutableList(flexibleList));
                    entries[5] = new Pair("availableVersionCode", updateInfo.availableVersionCode);
                    entries[6] = new Pair("installStatus", updateInfo.installStatus);
                    entries[7] = new Pair("packageName", updateInfo.packageName);
                    entries[8] = new Pair("clientVersionStalenessDays", updateInfo.clientVersionStalenessDays);
                    entries[9] = new Pair("updatePriority", updateInfo.updatePriority);
                    // The reply goes through result.success exactly once per dispatch in this
                    // branch.
                    result.success(MapsKt.mapOf(entries));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ShareInvocation invocation = (ShareInvocation) first;
                    MethodResult channelResult = (MethodResult) second;
                    // exceptionOf yields null for a successful outcome, and in that case this
                    // branch sends nothing to channelResult.
                    Throwable failure = Outcome.exceptionOf(((Outcome) value).value);
                    if (failure != null) {
                        ShareCallbackState state = (ShareCallbackState) invocation.owner;
                        // Before the error reply, the share callback is marked done and dropped
                        // from the state.
                        state.callbackDone.set(true);
                        state.callback = null;
                        channelResult.error("Share failed", failure.getMessage(), failure);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    JobHandle deferred = (JobHandle) first;
                    ContinuationHandle continuation = (ContinuationHandle) second;
                    Throwable cause = (Throwable) value;
                    // A CancellationException cancels the continuation instead of resuming it with
                    // an error; any other cause resumes it with that error.
                    if (cause != null) {
                        if (cause instanceof CancellationException) {
                            continuation.cancelWith((CancellationException) cause);
                        } else {
                            continuation.resumeWithError(cause);
                        }
                    } else {
                        // completedResult is read only on the null-cause path.
                        continuation.resumeWithValue(deferred.completedResult());
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Completer completer = (Completer) first;
                    JobHandle job = (ContinuationHandle) second;
                    Throwable cause = (Throwable) value;
                    // Works like case 4 but completes a Completer: cancellation calls
                    // setCancelled, other causes call setException, and a null cause sets the
                    // job's completed result.
                    if (cause != null) {
                        if (cause instanceof CancellationException) {
                            completer.setCancelled();
                        } else {
                            completer.setException(cause);
                        }
                    } else {
                        completer.set(job.completedResult());
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ResourceTracker tracker = (ResourceTracker) first;
                    TrackedResource resource = (TrackedResource) second;
                    // Hands the captured resource back to the tracker's registry, whatever value
                    // was passed in.
                    tracker.registry.release(resource);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    HashMap configsByUseCase = (HashMap) first;
                    CameraDetails cameraDetails = (CameraDetails) second;
                    CameraUseCase useCase = (CameraUseCase) value;
                    // The use case is the key into the captured map; a missing entry calls
                    // failMissingValue and, if that call returns, the branch yields null.
                    Object configs = configsByUseCase.get(useCase);
                    UseCaseConfiguration merged;
                    if (configs != null) {
                        ConfigurationPair pair = (ConfigurationPair) configs;
                        // The merge gets the captured camera details together with the pair's
                        // extended and default configs.
                        merged = useCase.mergeConfig(cameraDetails, pair.extendedConfig, pair.defaultConfig);
                    } else {
                        Requirements.failMissingValue("Required value was null.");
                        merged = null;
                    }
                    return merged;
                }
            case 8:
                {
                    ChromeClientHost clientHost = (ChromeClientHost) first;
                    JsPromptResult jsPromptResult = (JsPromptResult) second;
                    PromptResult promptResult = (PromptResult) value;
                    // On failure, the error is reported through the registrar's holder and
                    // jsPromptResult is neither confirmed nor cancelled here.
                    if (promptResult.isFailure) {
                        Holder holder = clientHost.registrar.holder;
                        Throwable error = promptResult.error;
                        // Throws a NullPointerException if a failed result carries no error.
                        Objects.requireNonNull(error);
                        // Throws a NullPointerException here if the registrar has no holder.
                        holder.getClass();
                        Holder.reportError(error);
                    } else {
                        String answer = (String) promptResult.value;
                        // A null answer cancels the prompt; any non-null string, even an empty
                        // one, confirms it.
                        if (answer != null) {
                            jsPromptResult.confirm(answer);
                        } else {
                            jsPromptResult.cancel();
                        }
                    }
                    // This branch returns null, unlike the others, which return Unit.INSTANCE.
                    return null;
                }
            case 9:
                {
                    List waiters = (List) first;
                    PendingWaiters pendingWaiters = (PendingWaiters) second;
                    Throwable cause = (Throwable) value;
                    // Every waiter in the list gets the same outcome: the cause if present,
                    // otherwise Unit.INSTANCE.
                    if (cause != null) {
                        Iterator iterator = waiters.iterator();
                        while (iterator.hasNext()) {
                            ((ContinuationHandle) iterator.next()).resumeWithError(cause);
                        }
                    } else {
                        Iterator iterator = waiters.iterator();
                        while (iterator.hasNext()) {
                            ((ContinuationHandle) iterator.next()).resumeWithValue(Unit.INSTANCE);
                        }
                    }
                    // The waiters are resumed outside the lock and only afterwards removed from
                    // awaiting while pendingWaiters.lock is held.
                    synchronized (pendingWaiters.lock) {
                        pendingWaiters.awaiting.removeAll(waiters);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    JobTracker tracker = (JobTracker) first;
                    JobHandle job = (JobHandle) second;
                    // The finished job is dropped from the tracker's set while the tracker's lock
                    // is held.
                    synchronized (tracker.lock) {
                        tracker.jobs.remove(job);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    HandlerScheduler scheduler = (HandlerScheduler) first;
                    ResumeTask task = (ResumeTask) second;
                    // removeCallbacks drops any still-pending posts of this ResumeTask from the
                    // handler's queue, so a queued resume does not run.
                    scheduler.handler.removeCallbacks(task);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CancellationSignal cancellationSignal = (CancellationSignal) first;
                    BeginSignInController controller = (BeginSignInController) second;
                    Context context = controller.context;
                    com.google.android.gms.auth.api.identity.BeginSignInResult signInResult =
                            (com.google.android.gms.auth.api.identity.BeginSignInResult) value;
                    // Mirrors case 0, but stores the receiver under BEGIN_SIGN_IN.
                    if (!CancellationChecks.isCancelled(cancellationSignal)) {
                        Intent intent = new Intent(context, HiddenActivity.class);
                        intent.putExtra("BEGIN_SIGN_IN", controller.resultReceiver);
                        // Unlike case 0, the pending intent comes from the sign-in result.
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent);
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            if (!CancellationChecks.isCancelled(cancellationSignal)) {
                                // After a failed launch, an IndexedTask with index 16 for the
                                // controller is queued on the controller's executor, again only if
                                // not cancelled.
                                controller.executor().execute(new IndexedTask(16, controller));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
