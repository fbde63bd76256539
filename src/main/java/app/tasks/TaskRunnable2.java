/*
 * Runs one small action chosen by taskId against a target object and a single argument, both fixed
 * at construction. run() casts the two fields to the types its branch expects and then acts. The
 * actions forward values to delegates or event sinks, map the active network to an integer code,
 * release a wake lock, update player state and analytics, run an audio recording loop, tear down
 * camera resources, and report media metrics events. Branch 7 starts a new thread running another
 * instance with id 8. Branch 17 hands off to releaseResources(). Instances share no mutable state
 * of their own.
 */
package app.tasks;

import a3.CameraState;
import a3.ConnectivityReceiver;
import a3.DisplayInfoCallback;
import a3.NetworkTypeObserver;
import a3.PairHolder;
import a3.WakeLockManager;

import a4.ListenerDispatcher;

import a8.Assertions;

import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaFormat;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.media.session.EventChannel;
import android.telephony.TelephonyManager;
import android.util.Log;

import c.HostEntry;

import d0.CameraController;
import d0.SequentialExecutor;
import d0.e2_2;
import d0.l1_2;

import db.EventOutput;
import db.Listeners;

import e3.ComponentListener;
import e3.PlayerImpl;
import e3.PlaylistTimeline;
import e3.VideoSizeChanged;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import r1.ResultValue;


import w.CameraInstance;

import x2.Format;
import x2.Timeline;
import x2.VideoSize;

/**
 * Runs one of several small tasks, chosen by {@code taskId}, on a target with one argument.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Ids 0 to 27 each have a case, and every other value falls to
     * the default branch, which reports a playback error event.
     */
    public final int taskId;

    /**
     * Usually the receiver of the action. In branches 16 and 19 it is instead the value that gets
     * stored, and the flow it is stored into is held in argument.
     */
    public final Object target;
    /**
     * Its type depends on taskId. In branch 18 it may be null, and that branch then runs only the
     * first Runnable.
     */
    public final Object argument;

    /**
     * Fixes taskId to 12, so run() stores value as the player's video format and sends analytics
     * event 1017.
     */
    public TaskRunnable2(ListenerDispatcher dispatcher, Format value, e3.DecoderReuseEvaluation marker) {
        taskId = 12;
        this.target = dispatcher;
        this.argument = value;
    }

    /**
     * id must match the types of target and argument that its case casts to. A mismatch throws
     * ClassCastException in run().
     */
    public TaskRunnable2(int id, Object target, Object argument) {
        taskId = id;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Backs branch 17. target must be a CameraController and argument a Completer. Steps run in a
     * fixed order: close the camera state once, then shut down the executor and quit the scheduler
     * thread, then complete the future.
     */
    private void releaseResources() {
        CameraController controller = (CameraController) target;
        futures.Completer completer = (futures.Completer) argument;

        CameraState state = controller.state;
        // getAndSet makes this teardown of controller.state run at most once, even if this task runs
        // again. The executor shutdown, quit and completer call below still run on every call.
        if (!state.closed.getAndSet(true)) {
            o.FrameTracker tracker = state.frameTracker;
            // active is cleared before the lock is taken. The frame fields are then reset together
            // under tracker.lock.
            tracker.active = false;
            synchronized (tracker.lock) {
                tracker.currentFrame = null;
                tracker.frameCount = 0;
                tracker.pendingFrames.clear();
            }
            g3.PresenceSource presenceSource = state.presenceSource;
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
            // compareAndSet lets only one caller cancel the job and clear presenceSource.job, so a
            // second stop does not cancel it twice.
            if (presenceSource.collecting.compareAndSet(true, false)) {
                Job job = presenceSource.job;
                if (job != null) {
                    job.cancel(null);
                }
                presenceSource.job = null;
            }
            // The instance is touched only when isInitialized() reports true. When it reports
            // false, getValue() is never called here.
            if (state.camera.isInitialized()) {
                CameraInstance instance = state.camera.getValue();
                synchronized (instance.lock) {
                    // If this instance already has released set, the IllegalStateException leaves
                    // run(). The executor shutdown, the quit() call and completer.set(null) below
                    // are then all skipped.
                    if (instance.released) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The camera is closed before released is set. Both happen under
                    // instance.lock.
                    instance.graph.camera.get().close();
                    instance.released = true;
                }
            }
        }

        if (controller.schedulerThread != null) {
            Executor executor = controller.executor;
            // Only a SequentialExecutor is shut down here. Any other executor type is left as is,
            // and only the thread is quit.
            if (executor instanceof SequentialExecutor) {
                SequentialExecutor sequentialExecutor = (SequentialExecutor) executor;
                // The shutdown check and the call are made under its lock, so two releasing threads
                // cannot both shut the executor down.
                synchronized (sequentialExecutor.lock) {
                    if (!sequentialExecutor.executorService.isShutdown()) {
                        sequentialExecutor.executorService.shutdown();
                    }
                }
            }
            // The executor is shut down before quit() is called. Without a scheduler thread, neither
            // happens.
            controller.schedulerThread.quit();
        }

        // The completer is signalled last, and also without a scheduler thread, so a waiter resumes only after
        // every step above has run.
        completer.set(null);
    }

    /**
     * Each branch casts target and argument as its first statements. A wrong taskId for the
     * supplied objects therefore throws ClassCastException before that branch has any effect.
     */
    @Override
    public final void run() {
        int networkType;
        int reportedType;
        // Only branch 25 reads changed. It starts true and is cleared only by that branch's
        // unchanged or no-discontinuity paths.
        boolean changed = true;
        switch (this.taskId) {
            case 0: {
                // Branches 0 to 3 all forward the argument to handler.delegate(). They differ only
                // in the argument type and in whether onValue or onResult is called.
                DelegatingHandler handler = (DelegatingHandler) target;
                kc.ResultItem item = (kc.ResultItem) argument;

                handler.delegate().onValue(item.value);
                return;
            }

            case 1: {
                DelegatingHandler handler = (DelegatingHandler) target;
                ResultValue result = (ResultValue) argument;

                handler.delegate().onResult(result);
                return;
            }

            case 2: {
                DelegatingHandler handler = (DelegatingHandler) target;
                s1.h value = (s1.h) argument;

                handler.delegate().onValue(value);
                return;
            }

            case 3: {
                DelegatingHandler handler = (DelegatingHandler) target;
                s1.d_2 value = (s1.d_2) argument;

                handler.delegate().onValue(value);
                return;
            }

            case 4: {
                media.AudioSessionHolder holder = (media.AudioSessionHolder) target;
                UnaryOperator<Object> transform = (UnaryOperator<Object>) argument;

                // The value is replaced first. The notification then carries the new value.
                holder.audioSessionId = transform.apply(holder.audioSessionId);
                media.SessionIdUpdate notification = new media.SessionIdUpdate(holder, holder.audioSessionId, 1);
                media.LooperHandler handler = (media.LooperHandler) holder.handler;
                // only post while the handler's thread is still running
                if (handler.handler.getLooper().getThread().isAlive()) {
                    handler.post(notification);
                }
                return;
            }

            case 5: {
                // Each run registers a new ConnectivityReceiver for connectivity-change
                // broadcasts, so running this branch twice registers two receivers.
                NetworkTypeObserver observer = (NetworkTypeObserver) target;
                Context context = (Context) argument;

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new ConnectivityReceiver(0, observer), intentFilter);
                return;
            }

            case 6: {
                // Turns the active network into an integer code for the observer. The code is 0
                // with no ConnectivityManager or on a SecurityException, and 1 when there is no
                // connected network. Otherwise it follows the type and subtype of the network.
                ConnectivityReceiver receiver = (ConnectivityReceiver) target;
                Context context = (Context) argument;

                NetworkTypeObserver observer = receiver.observer;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

                if (connectivityManager == null) {
                    networkType = 0;
                } else {
                    NetworkInfo activeNetworkInfo = null;
                    boolean accessDenied = false;
                    // A SecurityException from getActiveNetworkInfo is caught and turned into code
                    // 0 rather than rethrown.
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        accessDenied = true;
                    }
                    if (accessDenied) {
                        networkType = 0;
                    } else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                    } else {
                        switch (activeNetworkInfo.getType()) {
                            case ConnectivityManager.TYPE_MOBILE:
                            case ConnectivityManager.TYPE_MOBILE_DUN:
                            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                                // Mobile networks are split by subtype. For example, HSPA gives 4,
                                // LTE gives 5, and IWLAN gives 2, the same code as Wi-Fi.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case TelephonyManager.NETWORK_TYPE_GPRS:
                                    case TelephonyManager.NETWORK_TYPE_EDGE:
                                        networkType = 3;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_UMTS:
                                    case TelephonyManager.NETWORK_TYPE_CDMA:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                                    case TelephonyManager.NETWORK_TYPE_HSPA:
                                    case TelephonyManager.NETWORK_TYPE_IDEN:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                        networkType = 4;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_LTE:
                                        networkType = 5;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                                        networkType = 2;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_NR:
                                        // NR gives 9 only on Android Q or later. Below that it
                                        // gives 0.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            networkType = 9;
                                        } else {
                                            networkType = 0;
                                        }
                                        break;
                                    // Any mobile subtype not listed above, including an unknown
                                    // one, gives 6.
                                    default:
                                        networkType = 6;
                                        break;
                                }
                                break;
                            case ConnectivityManager.TYPE_WIFI:
                                networkType = 2;
                                break;
                            case ConnectivityManager.TYPE_WIMAX:
                                networkType = 5;
                                break;
                            case ConnectivityManager.TYPE_ETHERNET:
                                networkType = 7;
                                break;
                            // Connection types other than mobile, Wi-Fi, WiMAX and Ethernet give
                            // 8.
                            default:
                                networkType = 8;
                                break;
                        }
                    }
                }
                // On API 31+, when networkType is 5, a callback is registered and then
                // unregistered at once. On success this returns without calling observer.updateNetworkType. Only a
                // RuntimeException falls through and reports 5.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        DisplayInfoCallback callback = new DisplayInfoCallback(observer);
                        telephonyManager.registerTelephonyCallback(observer.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException e) {
                        reportedType = 5;
                    }
                } else {
                    reportedType = networkType;
                }

                // Outside the API 31 code-5 path, reportedType equals networkType. For example, a
                // connected Wi-Fi network reports 2.
                observer.updateNetworkType(reportedType);
                return;
            }

            case 7: {
                // Starts a new thread only while the flag is true. When the flag is false, nothing
                // happens.
                WakeLockManager manager = (WakeLockManager) target;
                AtomicBoolean active = (AtomicBoolean) argument;
                if (active.get()) {
                    // The same AtomicBoolean goes to branch 8, which checks it again under the
                    // holder's lock. If the flag is cleared before that thread runs, the release
                    // is skipped.
                    new Thread(new TaskRunnable2(8, manager.holder, active), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            }

            case 8: {
                PairHolder lockHolder = (PairHolder) target;
                AtomicBoolean active = (AtomicBoolean) argument;

                // Locks on lockHolder. The wake lock is released only if the flag is still true
                // and a lock is held there.
                synchronized (lockHolder) {
                    if (active.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) lockHolder.held;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }

            case 9: {
                // Casts holder.held to a4.VideoPlayer and sends the size to its eventSink. Unlike
                // branches 21 to 24, there is no null check on the sink.
                PairHolder holder = (PairHolder) target;
                VideoSize value = (VideoSize) argument;

                ((a4.VideoPlayer) holder.held).eventSink.success(value);
                return;
            }

            case 10: {
                // Sends the capabilities to each listener in the player's
                // audioCapabilitiesListeners through Listeners.sendToAll.
                ListenerDispatcher dispatcher = (ListenerDispatcher) target;
                e3.AudioCapabilities value = (e3.AudioCapabilities) argument;
                ComponentListener listener = dispatcher.listener;
                Listeners.sendToAll(listener.player.audioCapabilitiesListeners, value);
                return;
            }

            case 11: {
                // The size is stored on the player before event 25, carrying a VideoSizeChanged,
                // is sent.
                ListenerDispatcher dispatcher = (ListenerDispatcher) target;
                VideoSize value = (VideoSize) argument;
                ComponentListener listener = dispatcher.listener;
                PlayerImpl owner = listener.player;
                owner.videoSize = value;
                owner.listenerSet.sendEvent(25, new VideoSizeChanged(value));
                return;
            }

            case 12: {
                // Stores the format on the player, then sends event 1017 using the collector's
                // reading event time.
                ListenerDispatcher dispatcher = (ListenerDispatcher) target;
                Format value = (Format) argument;
                ComponentListener listener = dispatcher.listener;
                PlayerImpl owner = listener.player;
                owner.videoFormat = value;
                f3.AnalyticsCollector collector = owner.analyticsCollector;
                collector.sendEvent(collector.generateReadingEventTime(), 1017, new f3.AnalyticsEvent(27));
                return;
            }

            case 13: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) target;
                e3.DecoderCounters value = (e3.DecoderCounters) argument;
                // taken only to wait for any writer holding the lock
                synchronized (value) {
                }

                ComponentListener listener = dispatcher.listener;
                PlayerImpl owner = listener.player;

                f3.AnalyticsCollector collector = owner.analyticsCollector;
                // The event time is built from collector.periods.playing, whereas branch 12 uses
                // generateReadingEventTime().
                f3.EventTime event = collector.generateEventTime(collector.periods.playing);
                collector.sendEvent(event, 1020, new o.ValuePairEvent(event, value, 17));

                // The video format is cleared only after the 1020 event has been queued.
                owner.videoFormat = null;
                return;
            }

            case 14: {
                // The entry is not handled on this thread. It is wrapped in an EntryRunnable and
                // queued on the host's executor.
                c.ActivityHost host = (c.ActivityHost) target;
                HostEntry entry = (HostEntry) argument;
                host.executor.execute(new c.EntryRunnable(entry, host));
                return;
            }

            case 15: {
                // Runs the whole recording loop on the calling thread. It blocks until
                // session.isRecording() turns false or an exception is thrown.
                ca.RecordThread session = (ca.RecordThread) target;
                CountDownLatch startLatch = (CountDownLatch) argument;

                z9.PcmEncoder encoder = null;
                ca.PcmReader audioSource = null;
                try {
                    kotlin.Pair created = a8.EncoderFactory.create(session.config, session);
                    // The factory returns the encoder and the MediaFormat as a pair. The reader is
                    // then built from that format.
                    encoder = (z9.PcmEncoder) created.getFirst();
                    MediaFormat mediaFormat = (MediaFormat) created.getSecond();
                    audioSource = new ca.PcmReader(session.config, mediaFormat);
                    audioSource.audioRecord.startRecording();
                    encoder.start();
                    session.reader = audioSource;
                    session.reportStarted();
                    // Counting down here releases a waiter once recording has started. The second
                    // countDown in finally also releases a waiter after a failure, and on a latch
                    // already at zero it has no effect.
                    startLatch.countDown();
                    while (session.isRecording()) {
                        // Pausing needs both a non-null thread and the paused flag set. The loop
                        // then blocks in pauseGate.acquire() until something releases it.
                        boolean paused = session.thread != null && session.paused.get();
                        if (paused) {
                            session.listener.stateChannel.sendState(ba.RecordState.PAUSE);
                            session.pauseGate.acquire();
                        } else {
                            // A zero-length chunk is skipped and not passed to the encoder.
                            byte[] chunk = audioSource.read();
                            if (!(chunk.length == 0)) {
                                encoder.encode(chunk);
                            }
                        }
                    }
                } catch (Exception e) {
                    session.listener.onError(e);
                } finally {
                    startLatch.countDown();
                    // The reader is cleared before cleanup. Cleanup gets whatever was created, so either
                    // argument may be null if a step above threw.
                    session.reader = null;
                    session.cleanUp(audioSource, encoder);
                }
                return;
            }

            case 16: {
                // Branches 16 and 19 reverse the usual roles. target is the value to publish and
                // argument is the MutableStateFlow that receives it.
                d0.c_2 value = (d0.c_2) target;
                ((MutableStateFlow<Object>) argument).setValue(value);
                return;
            }

            case 17:
                releaseResources();
                return;

            case 18: {
                // first must be non-null. If first.run() throws, second never runs.
                Runnable first = (Runnable) target;
                Runnable second = (Runnable) argument;
                first.run();
                if (second != null) {
                    second.run();
                    return;
                }
                return;
            }

            case 19: {
                l1_2 value = (l1_2) target;
                ((MutableStateFlow<Object>) argument).setValue(value);
                return;
            }

            case 20:
                ((Consumer<Object>) target).accept((e2_2) argument);
                return;

            case 21: {
                // Branches 21 to 24 drop the value when the sink is null. Errors are sent with
                // code "-1" and the exception's message, which may itself be null.
                PairHolder holder = (PairHolder) target;
                Exception error = (Exception) argument;

                EventOutput sink = holder.sink;
                if (sink != null) {
                    sink.error("-1", error.getMessage(), error);
                    return;
                }
                return;
            }

            case 22: {
                PairHolder holder = (PairHolder) target;
                byte[] bytes = (byte[]) argument;

                EventOutput sink = holder.sink;
                if (sink != null) {
                    sink.success(bytes);
                    return;
                }
                return;
            }

            case 23: {
                EventChannel channel = (EventChannel) target;
                ba.RecordState state = (ba.RecordState) argument;

                EventOutput sink = channel.eventSink;
                if (sink != null) {
                    // The state's id() is sent, not the RecordState object itself.
                    sink.success(state.id());
                    return;
                }
                return;
            }

            case 24: {
                EventChannel channel = (EventChannel) target;
                Exception error = (Exception) argument;

                EventOutput sink = channel.eventSink;
                if (sink != null) {
                    sink.error("-1", error.getMessage(), error);
                    return;
                }
                return;
            }

            case 25: {
                // Applies a PlaybackInfoUpdate to the player once every pending operation has been
                // acknowledged.
                PlayerImpl owner = (PlayerImpl) target;

                e3.PlaybackInfoUpdate update = (e3.PlaybackInfoUpdate) argument;
                // pendingOperationAcks counts pending operations. The update is applied only when
                // it drops to exactly 0. Partial updates only adjust it and may latch the pending
                // discontinuity and its reason.
                owner.pendingOperationAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    // The discontinuity and its reason stay latched until the update that brings the acks to 0, so a
                    // flag from an earlier partial update is not lost.
                    owner.pendingDiscontinuityReason = update.discontinuityReason;
                    owner.pendingDiscontinuity = true;
                }
                if (owner.pendingOperationAcks == 0) {
                    Timeline newTimeline = update.playbackInfo.timeline;

                    // Going from non-empty data to empty data resets maskingItemIndex to -1 and
                    // maskingPositionMs to 0.
                    if (!owner.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        owner.maskingItemIndex = -1;
                        owner.maskingPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        // A non-empty timeline must be a PlaylistTimeline. Any other type throws
                        // ClassCastException here.
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        // The per-item data must match owner.mediaSourceHolders in size, because entries are
                        // replaced by position.
                        Assertions.checkState(timelines.size() == owner.mediaSourceHolders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            owner.mediaSourceHolders.get(index).timeline = (Timeline) timelines.get(index);
                        }
                    }
                    // position and itemIndex keep these starting values unless a changed
                    // discontinuity sets them. -9223372036854775807 is Long.MIN_VALUE + 1.
                    long position = -9223372036854775807L;
                    int itemIndex = -1;
                    if (owner.pendingDiscontinuity) {
                        boolean bothEmpty = update.playbackInfo.timeline.isEmpty()
                                && owner.playbackInfo.timeline.isEmpty();
                        boolean sameId = update.playbackInfo.periodId.equals(owner.playbackInfo.periodId);
                        // Compares the update's requested position with the current playback
                        // position, not with the current requested position.
                        boolean samePosition =
                                update.playbackInfo.requestedPositionUs == owner.playbackInfo.positionUs;
                        // Nothing counts as changed when both datasets are empty, or when the id
                        // and position both equal those in owner.playbackInfo.
                        if (bothEmpty || (sameId && samePosition)) {
                            changed = false;
                        }

                        if (changed) {
                            itemIndex = owner.getCurrentItemIndex();
                            // For an empty timeline or an ad period, the requested position is
                            // used without any window offset.
                            if (newTimeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                position = update.playbackInfo.requestedPositionUs;
                            } else {
                                x2.Period period = owner.period;

                                // Fills the shared owner.period object in place instead of
                                // allocating a new period.
                                newTimeline.getPeriodByUid(update.playbackInfo.periodId.periodUid, period);
                                // The position is offset by the period's positionInWindowUs for the
                                // item's period uid. For example, a requested 5000 and an offset of
                                // 2000 give 7000.
                                position = update.playbackInfo.requestedPositionUs + period.positionInWindowUs;
                            }
                        }
                    } else {
                        changed = false;
                    }
                    // The pending discontinuity is reset on every completed update, whether or not
                    // anything changed.
                    owner.pendingDiscontinuity = false;

                    // The latched reason is passed even when changed is false, so it may come from
                    // an earlier partial update.
                    owner.updatePlaybackInfo(update.playbackInfo, 1, changed, owner.pendingDiscontinuityReason,
                            position, itemIndex, false);
                    return;
                }
                return;
            }

            case 26: {
                // Branches 26, 27 and the default forward an Android media metrics event to
                // reporter.playbackSession.
                f3.MediaMetricsListener reporter = (f3.MediaMetricsListener) target;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) argument;

                reporter.playbackSession.reportTrackChangeEvent(trackChangeEvent);
                return;
            }

            case 27: {
                f3.MediaMetricsListener reporter = (f3.MediaMetricsListener) target;
                NetworkEvent networkEvent = (NetworkEvent) argument;
                reporter.playbackSession.reportNetworkEvent(networkEvent);
                return;
            }

            default: {
                // Every taskId outside 0 to 27 lands here. If target is not a
                // MediaMetricsListener, the cast throws ClassCastException.
                f3.MediaMetricsListener reporter = (f3.MediaMetricsListener) target;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) argument;

                reporter.playbackSession.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            }
        }
    }
}
