/*
 * Packs many unrelated deferred actions into one Runnable: taskId picks a branch in run, and
 * target is the single object that branch casts and acts on. The actions include reporting a
 * sign-in error, resetting a bandwidth meter after a network change, sending lifecycle pause and
 * stop events, advancing a camera request queue, setting an audio session id, delivering player
 * messages and analytics events, loading an emoji font, saving a string deque to preferences and
 * releasing a reference count. The three two-argument constructors hard-wire ids 13, 14 and 29 and
 * keep only one argument. A target that does not match the id fails with a ClassCastException when
 * run.
 */
package app.tasks;

import analytics.AnalyticsDispatcher;
import analytics.ListenerEvent;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.SystemClock;
import android.os.Trace;
import android.support.v4.media.j_2;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import audio.AudioManagers;

import bandwidth.BandwidthEstimator;
import bandwidth.MeterListener;
import bandwidth.RollingPercentile;

import camera.QueuedRequest;
import camera.RequestQueue;
import camera.SessionController;

import checks.Requirements;

import com.ryanheise.audioservice.AudioService;

import common.Holder;

import components.ComponentHost;
import components.PendingRunnableHolder;

import core.EmojiMetadataRepo;
import core.IntentTimeoutHandler;

import coroutines.Blocking;

import counters.RefCounter;

import emoji.FontLoader;

import errors.CredentialFailure;

import fontinfo.FontResult;

import fonts.FontRequestWorker;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Locale;

import media.AudioSessionHolder;
import media.EventListeners;
import media.LooperHandler;
import media.NetworkChangeNotifier;
import media.SessionIdUpdate;

import playback.TrackMonitor;
import playback.TrackSink;

import player.ExternalMessage;
import player.PlaybackFailure;
import player.PlayerCore;
import player.PlayerHost;

import queue.TaskQueue;

import queueitems.QueuedTask;

import render.FrameCounter;
import render.FrameRenderer;
import render.VsyncTicker;

import results.ResultCallback;
import results.ResultSource;

import state.ToggleState;

import support.FontFiles;
import support.LoadCallback;
import support.MetadataReader;
import support.Strings;
import support.TraceNames;

import suspend.SuspendTask;

import typeface.TypefaceHelper;

import views.HostDelegate;
import views.ViewHost;

import work.WorkOwner;

/**
 * Runnable that performs one of several captured actions, chosen by task id.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; ids above 28, including 29, reach the default branch.
     */
    public final int taskId;
    /**
     * The one object the chosen branch acts on; its type depends on taskId.
     */
    public final Object target;

    /**
     * marker is ignored; id 13 sends analytics event 1034 from this player's dispatcher.
     */
    public TaskRunnable(PlayerCore player, int marker) {
        this.taskId = 13;
        this.target = player;
    }

    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * player is not stored; only the message is kept, and case 14 delivers it.
     */
    public TaskRunnable(PlayerCore player, ExternalMessage message) {
        this.taskId = 14;
        this.target = message;
    }

    /**
     * source is not stored; id 29 reaches the default branch, which calls onResult(null) on the
     * callback.
     */
    public TaskRunnable(ResultCallback callback, ResultSource source) {
        this.taskId = 29;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Sends a fixed CredentialFailure to the controller's callback; ResultDispatcher
            // queues this after HiddenActivity fails to start.
            case 0:
                ((SignInIntentController) target).callback()
                        .onError(new CredentialFailure("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 1:
                {
                    NetworkChangeNotifier notifier = (NetworkChangeNotifier) target;
                    MeterListener listener = (MeterListener) notifier.listenerRef.get();
                    // If the reference yields no listener, the network change is ignored.
                    if (listener != null) {
                        int networkType = notifier.monitor.networkType();
                        BandwidthEstimator meter = listener.meter;
                        // Every meter field below is read and reset while the meter's monitor is
                        // held.
                        synchronized (meter) {
                            int previousType = meter.networkType;
                            // Proceeds only if the meter has no type yet (0) or resets on change,
                            // and the type differs or no country is known; for example, previous
                            // 2, new 2 and a known country are skipped.
                            if ((previousType == 0 || meter.resetOnNetworkChange)
                                    && (previousType != networkType || meter.countryCode == null)) {
                                meter.networkType = networkType;
                                // Types 0, 1 and 8 only record the new type; any other type also
                                // resolves the country and restarts the estimate.
                                if (networkType != 1 && networkType != 0 && networkType != 8) {
                                    if (meter.countryCode == null) {
                                        Context context = meter.context;
                                        String countryCode;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        // The country comes from the telephony network ISO when it
                                        // is non-empty, else from the default locale, and is
                                        // upper-cased either way.
                                        if (context != null
                                                && (telephonyManager = (TelephonyManager) context.getSystemService("phone"))
                                                != null
                                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                            countryCode = Strings.toUpperInvariant(networkCountryIso);
                                        } else {
                                            countryCode = Strings.toUpperInvariant(Locale.getDefault().getCountry());
                                        }
                                        meter.countryCode = countryCode;
                                    }
                                    // The estimate is reseeded for the new type before it is
                                    // reported, so listeners see the fresh value.
                                    meter.bitrateEstimate = meter.initialBitrateFor(networkType);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // The partial sample is reported with elapsed time only while
                                    // streams are active; for example, start 1000 and now 1600
                                    // give 600 ms, and no active streams give 0.
                                    meter.notifyBandwidthSample(
                                            meter.streamCount > 0 ? (int) (elapsedRealtime - meter.sampleStartTimeMs) : 0,
                                            meter.sampleBytesTransferred,
                                            meter.bitrateEstimate);
                                    // Starts a new sample window and clears the totals and
                                    // percentile state, so samples from the old network do not
                                    // weigh on the new estimate.
                                    meter.sampleStartTimeMs = elapsedRealtime;
                                    meter.sampleBytesTransferred = 0L;
                                    meter.totalBytes = 0L;
                                    meter.totalElapsedMs = 0L;
                                    RollingPercentile percentile = meter.percentile;
                                    percentile.samples.clear();
                                    percentile.sortOrder = -1;
                                    percentile.nextSampleIndex = 0;
                                    percentile.totalWeight = 0;
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                ((FrameRenderer) target).frameScheduler.onFrame();
                return;
            case 3:
                ((FrameCounter) target).pendingCount--;
                return;
            case 4:
                {
                    VsyncTicker ticker = (VsyncTicker) target;
                    // The ticker posts itself as the next vsync callback.
                    ticker.choreographer.postVsyncCallback(ticker);
                    return;
                }
            case 5:
                {
                    ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) target;
                    LifecycleRegistry registry = lifecycleOwner.registry;
                    // ON_PAUSE fires when resumedCounter is 0 and sets pauseSent. ON_STOP needs both
                    // startedCounter at 0 and pauseSent set, so here stop never comes before pause.
                    if (lifecycleOwner.resumedCounter == 0) {
                        lifecycleOwner.pauseSent = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        lifecycleOwner.stopSent = true;
                    }
                    return;
                }
            case 6:
                {
                    WorkOwner owner = (WorkOwner) target;
                    Blocking.run(new SuspendTask(owner, null, 1));
                    return;
                }
            case 7:
                {
                    PendingRunnableHolder holder = (PendingRunnableHolder) target;
                    Runnable runnable = holder.pendingRunnable;
                    // The runnable is cleared only after it returns; if it throws, it stays set.
                    if (runnable != null) {
                        runnable.run();
                        holder.pendingRunnable = null;
                    }
                    return;
                }
            case 8:
                ComponentHost.flushPending((ComponentHost) target);
                return;
            case 9:
                {
                    Runnable runnable = (Runnable) target;
                    // Lower values mean higher priority; the change remains on the calling thread
                    // after the runnable returns.
                    android.os.Process.setThreadPriority(-3);
                    runnable.run();
                    return;
                }
            case 10:
                {
                    RequestQueue requestQueue = (RequestQueue) target;
                    // Under the queue lock, the active request is cleared and any waiting request
                    // is moved out of nextRequest before it is submitted, so it is submitted only
                    // once.
                    synchronized (requestQueue.lock) {
                        requestQueue.activeRequest = null;
                        QueuedRequest request = requestQueue.nextRequest;
                        if (request != null) {
                            requestQueue.nextRequest = null;
                            requestQueue.submit(request);
                        }
                    }
                    return;
                }
            case 11:
                ((SessionController) target).update();
                return;
            case 12:
                {
                    PlayerHost host = (PlayerHost) target;
                    AudioSessionHolder sessionHolder = host.audioSession;
                    int generatedId = AudioManagers.get(host.context).generateAudioSessionId();
                    // generateAudioSessionId returns AudioManager.ERROR on failure, which is stored as 0.
                    Integer audioSessionId = (Integer) (sessionHolder.audioSessionId =
                            generatedId == AudioManager.ERROR ? 0 : generatedId);
                    SessionIdUpdate update = new SessionIdUpdate(sessionHolder, audioSessionId, 0);
                    LooperHandler looperHandler = (LooperHandler) sessionHolder.handler;
                    // If the handler's looper thread has died, the new id is still stored on the
                    // holder but no update is posted.
                    if (looperHandler.handler.getLooper().getThread().isAlive()) {
                        looperHandler.post(update);
                    }
                    return;
                }
            case 13:
                {
                    AnalyticsDispatcher analytics = ((PlayerCore) target).analytics;
                    analytics.sendEvent(analytics.currentEventTime(), 1034, new ListenerEvent(9));
                    return;
                }
            case 14:
                {
                    ExternalMessage message = (ExternalMessage) target;
                    try {
                        if (false) {
                            throw (PlaybackFailure) null;
                        }
                        synchronized (message) {}
                        try {
                            // The finally block marks the message processed even when
                            // handleMessage throws.
                            message.target.handleMessage(message.type, message.payload);
                        } finally {
                            message.markProcessed(true);
                        }
                    } catch (PlaybackFailure failure) {
                        Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                        Requirements.rethrow(failure);
                    }
                    return;
                }
            case 15:
                {
                    AnalyticsDispatcher analytics = (AnalyticsDispatcher) target;
                    // The event is sent before the listeners are released, so they still receive
                    // it.
                    analytics.sendEvent(analytics.currentEventTime(), 1028, new ListenerEvent(20));
                    analytics.listeners.release();
                    return;
                }
            case 16:
                {
                    AudioService audioService = (AudioService) target;
                    // The notification is posted only while the service is in the foreground.
                    // Reusing id 1124 replaces the earlier notification.
                    if (audioService.inForeground) {
                        ((NotificationManager) audioService.getSystemService("notification"))
                                .notify(1124, audioService.buildNotification());
                    }
                    return;
                }
            case 17:
                ((EventListeners) target).sendEvent(-1, new ListenerEvent(14));
                return;
            case 18:
                {
                    TrackMonitor monitor = (TrackMonitor) target;
                    // Sets the reset flag only once elapsedMs reaches 300000; for example, 299999
                    // changes nothing, while 300000 flags the sink and restarts the count.
                    if (monitor.elapsedMs >= 300000L) {
                        ((TrackSink) monitor.listener.owner).needsReset = true;
                        monitor.elapsedMs = 0L;
                    }
                    return;
                }
            case 19:
                {
                    HostDelegate delegate = ((ViewHost) target).delegate;
                    if (delegate.isActive()) {
                        delegate.refresh();
                    }
                    return;
                }
            case 20:
                {
                    TaskQueue queue = (TaskQueue) target;
                    ArrayList pendingTasks = queue.pendingTasks;
                    // Runs tasks from the head while no activeTask is set; a task that sets
                    // activeTask stops the loop and leaves later tasks queued. Each task is
                    // removed only after it runs, so a task that throws stays at the head.
                    while (!pendingTasks.isEmpty() && queue.activeTask == null) {
                        ((QueuedTask) pendingTasks.get(0)).runnable.run();
                        pendingTasks.remove(0);
                    }
                    return;
                }
            case 21:
                ((FontRequestWorker) target).process();
                return;
            case 22:
                ((io.flutter.plugin.platform.PlatformViewFlag) target).set(false);
                return;
            case 23:
                loadEmojiFont();
                return;
            case 24:
                ((j_2) target).C();
                return;
            case 25:
                releaseCount();
                return;
            case 26:
                {
                    Holder holder = (Holder) target;
                    // Every entry is followed by holder.third, including the last; for example,
                    // [a, b] with "," is stored as "a,b,". The string is built and saved under the
                    // deque's monitor, and apply writes it asynchronously.
                    synchronized ((ArrayDeque) holder.fourth) {
                        SharedPreferences.Editor editor = ((SharedPreferences) holder.first).edit();
                        String key = (String) holder.second;
                        StringBuilder builder = new StringBuilder();
                        for (String entry : (ArrayDeque<String>) holder.fourth) {
                            builder.append(entry);
                            builder.append((String) holder.third);
                        }
                        editor.putString(key, builder.toString()).apply();
                    }
                    return;
                }
            case 27:
                {
                    IntentTimeoutHandler timeoutHandler = (IntentTimeoutHandler) target;
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + timeoutHandler.intent.getAction() + " finishing.");
                    // After the warning, the completion is set with a null result.
                    timeoutHandler.completion.setResult(null);
                    return;
                }
            case 28:
                ((ToggleState) target).pending = false;
                return;
            default:
                ((ResultCallback) target).onResult(null);
                return;
        }
    }

    /**
     * Does nothing if no callback is registered. Otherwise it fetches the font, builds a Typeface,
     * maps the font file and reads the metadata. Success goes to onLoaded and any throwable to
     * onFailed, each under the lock and only if a callback is still set, and cleanUp follows in
     * both cases.
     */
    private final void loadEmojiFont() {
        FontLoader loader = (FontLoader) target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontResult font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {}
            }
            // Any nonzero code, for example 1, throws here and ends in onFailed through the catch
            // below.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo metadataRepo;
            // Each trace section is closed in a finally block, so begin and end calls stay paired
            // even when a step throws.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            try {
                FontResult[] fonts = new FontResult[]{font};
                Trace.beginSection(TraceNames.truncate("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceHelper.impl.createFromFontInfo(loader.context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = FontFiles.map(loader.context, font.uri);
                // A missing mapping or Typeface becomes a RuntimeException that is reported
                // through onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                try {
                    metadataRepo = new EmojiMetadataRepo(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock, because it may have been cleared while
            // the font loaded.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            loader.cleanUp();
        } catch (Throwable t) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(t);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Unless the counter is closed, decrements count under the lock: above zero it returns,
     * exactly zero calls release, and below zero it records an IllegalStateException. For example,
     * 1 becomes 0 and releases, while 0 becomes -1 and records the failure.
     */
    private final void releaseCount() {
        RefCounter counter = (RefCounter) target;
        synchronized (counter.lock) {
            if (!counter.closed) {
                long remaining = counter.count -= 1L;
                if (remaining > 0L) {
                    return;
                }
                if (remaining < 0L) {
                    IllegalStateException error = new IllegalStateException();
                    // Taking counter.lock again succeeds because Java monitors are reentrant.
                    synchronized (counter.lock) {
                        counter.failure = error;
                    }
                    return;
                }
                // release runs while counter.lock is still held.
                counter.release();
                return;
            }
        }
    }
}
