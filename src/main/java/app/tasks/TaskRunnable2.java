package app.tasks;

import a3.e0_2;
import a3.n0_2;
import a3.q0_2;
import a3.r0;
import a3.s_2;
import a3.u_2;
import a3.v_2;

import a4.j0_2;

import a8.d9_2;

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
import android.telephony.TelephonyManager;
import android.util.Log;

import b0.h;

import c.t_2;


import d0.e2_2;
import d0.l1_2;
import d0.o1_2;
import d0.q_2;
import d0.v1_2;
import d0.y_2;

import db.n_2;

import e3.b0_2;
import e3.c0_2;
import e3.h0_2;
import e3.j1_2;
import e3.n1_2;
import e3.w_2;

import j0.e1_2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

import r1.k_2;


import w.x_2;

import x2.a1_2;
import x2.o_2;
import x2.p0_2;

/**
 * Runs one of several small tasks, chosen by {@code taskId}, on a target with one argument.
 */
public final class TaskRunnable2 implements Runnable {
    public final int taskId;

    public final Object target;
    public final Object argument;

    /**
     * taskId is fixed at 12, and marker is not stored.
     */
    public TaskRunnable2(j0_2 dispatcher, o_2 value, e3.e_2 marker) {
        taskId = 12;
        this.target = dispatcher;
        this.argument = value;
    }

    /**
     * id must match the types of viewModel and resData that its case casts to. A mismatch throws
     * ClassCastException in run().
     */
    public TaskRunnable2(int id, Object viewModel, Object resData) {
        taskId = id;
        this.target = viewModel;
        this.argument = resData;
    }

    private void releaseResources() {
        y_2 controller = (y_2) target;
        futures.Completer completer = (futures.Completer) argument;

        e0_2 state = controller.g;
        // getAndSet makes this teardown of controller.g run at most once, even if this task runs
        // again. The executor shutdown, quit and completer call below still run on every call.
        if (!((AtomicBoolean) state.j).getAndSet(true)) {
            o.c_2 tracker = (o.c_2) state.e;
            tracker.f = false;
            synchronized (tracker.b) {
                tracker.c = null;
                tracker.e = 0;
                tracker.d.clear();
            }
            g3.d_2 presenceSource = (g3.d_2) state.f;
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
            // compareAndSet lets only one caller cancel the job and clear presenceSource.i, so a
            // second stop does not cancel it twice.
            if (((AtomicBoolean) presenceSource.h).compareAndSet(true, false)) {
                Job job = (Job) presenceSource.i;
                if (job != null) {
                    job.cancel(null);
                }
                presenceSource.i = null;
            }
            // The instance is touched only when isInitialized() reports true. When it reports
            // false, getValue() is never called here.
            if (((kotlin.Lazy) state.a).isInitialized()) {
                x_2 instance = (x_2) ((kotlin.Lazy) state.a).getValue();
                synchronized (instance.c) {
                    // A second release of the same instance throws. The outer getAndSet guard
                    // keeps this path from reaching it twice.
                    if (instance.d) {
                        throw new IllegalStateException("Check failed.");
                    }
                    ((h) instance.a.e.get()).b();
                    instance.d = true;
                }
            }
        }

        if (controller.f != null) {
            Executor executor = controller.d;
            if (executor instanceof q_2) {
                q_2 sequentialExecutor = (q_2) executor;
                // The shutdown check and the call are made under X, so two releasing threads
                // cannot both shut the executor down.
                synchronized (sequentialExecutor.X) {
                    if (!sequentialExecutor.Y.isShutdown()) {
                        sequentialExecutor.Y.shutdown();
                    }
                }
            }
            // The executor is shut down before quit() is called. Without a non-null f, neither
            // happens.
            controller.f.quit();
        }

        // The completer is signalled last, and also when f is null, so a waiter resumes only after
        // every step above has run.
        completer.set(null);
    }

    @Override
    public final void run() {
        int networkType;
        int reportedType;
        boolean changed = true;
        // changed starts true but is read only by case 25. Any id not listed, including 28 and
        // above, reaches default and is treated as a playback error event.
        switch (this.taskId) {
            case 0: {
                g_2 handler = (g_2) target;
                kc.q_2 item = (kc.q_2) argument;

                handler.d().r(item.X);
                return;
            }

            case 1: {
                g_2 handler = (g_2) target;
                k_2 result = (k_2) argument;

                handler.d().onResult(result);
                return;
            }

            case 2: {
                g_2 handler = (g_2) target;
                s1.h value = (s1.h) argument;

                handler.d().r(value);
                return;
            }

            case 3: {
                g_2 handler = (g_2) target;
                s1.d_2 value = (s1.d_2) argument;

                handler.d().r(value);
                return;
            }

            case 4: {
                media.AudioSessionHolder holder = (media.AudioSessionHolder) target;
                w_2 transform = (w_2) argument;

                // The value is replaced first. The notification then carries the new value.
                holder.audioSessionId = transform.apply_2(holder.audioSessionId);
                media.SessionIdUpdate notification = new media.SessionIdUpdate(holder, holder.audioSessionId, 1);
                media.LooperHandler handler = (media.LooperHandler) holder.handler;
                // only post while the handler's thread is still running
                if (handler.handler.getLooper().getThread().isAlive()) {
                    handler.post(notification);
                }
                return;
            }

            case 5: {
                v_2 observer = (v_2) target;
                Context context = (Context) argument;

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new u_2(0, observer), intentFilter);
                return;
            }

            case 6: {
                u_2 receiver = (u_2) target;
                Context context = (Context) argument;

                v_2 observer = (v_2) receiver.b;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

                // A missing service or a SecurityException gives 0. No active network, or one that
                // is not connected, gives 1.
                if (connectivityManager == null) {
                    networkType = 0;
                } else {
                    NetworkInfo activeNetworkInfo = null;
                    boolean accessDenied = false;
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
                            case 0:
                            case 4:
                            case 5:
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gives 9 only from API 29 on. Below that it
                                        // falls back to 0.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                        } else {
                                            networkType = 0;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                                break;
                            case 1:
                                networkType = 2;
                                break;
                            case 6:
                                networkType = 5;
                                break;
                            case 9:
                                networkType = 7;
                                break;
                            default:
                                networkType = 8;
                                break;
                        }
                    }
                }
                // On API 31+, when networkType is 5, a callback is registered and then
                // unregistered at once. On success this returns without calling observer.c. Only a
                // RuntimeException falls through and reports 5.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        s_2 callback = new s_2(observer);
                        telephonyManager.registerTelephonyCallback(observer.a, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException e) {
                        reportedType = 5;
                    }
                } else {
                    reportedType = networkType;
                }

                observer.c(reportedType);
                return;
            }

            case 7: {
                r0 manager = (r0) target;
                AtomicBoolean active = (AtomicBoolean) argument;
                if (active.get()) {
                    // The release runs on its own named thread. The same flag object goes with it,
                    // so case 8 can check it again.
                    new Thread(new TaskRunnable2(8, manager.a, active), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            }

            case 8: {
                q0_2 lockHolder = (q0_2) target;
                AtomicBoolean active = (AtomicBoolean) argument;

                synchronized (lockHolder) {
                    // The flag is read again under the holder's lock. If it changed after case 7
                    // scheduled the thread, the lock is left alone.
                    if (active.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) lockHolder.Z;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }

            case 9: {
                q0_2 holder = (q0_2) target;
                a1_2 value = (a1_2) argument;

                ((a4.d_2) holder.Z).h.b(value);
                return;
            }

            case 10: {
                j0_2 dispatcher = (j0_2) target;
                e3.c_2 value = (e3.c_2) argument;
                c0_2 listener = dispatcher.b;
                String str = n0_2.a;
                n_2.T(listener.a.H, value);
                return;
            }

            case 11: {
                j0_2 dispatcher = (j0_2) target;
                a1_2 value = (a1_2) argument;
                c0_2 listener = dispatcher.b;
                String str = n0_2.a;
                h0_2 owner = listener.a;
                owner.f0 = value;
                owner.n.e(25, new b0_2(value));
                return;
            }

            case 12: {
                j0_2 dispatcher = (j0_2) target;
                o_2 value = (o_2) argument;
                c0_2 listener = dispatcher.b;
                String str = n0_2.a;
                h0_2 owner = listener.a;
                owner.T = value;
                f3.f_2 collector = owner.t;
                collector.N(collector.M(), 1017, new f3.b_2(27));
                return;
            }

            case 13: {
                j0_2 dispatcher = (j0_2) target;
                e3.d_2 value = (e3.d_2) argument;
                // taken only to wait for any writer holding the lock
                synchronized (value) {
                }

                c0_2 listener = dispatcher.b;
                String str = n0_2.a;
                h0_2 owner = listener.a;

                f3.f_2 collector = owner.t;
                f3.a_2 event = collector.J((u3.h0_2) collector.j0.e);
                collector.N(event, 1020, new o.v_2(event, value, 17));

                // T is cleared only after the 1020 event has been queued.
                owner.T = null;
                return;
            }

            case 14: {
                c.k_2 host = (c.k_2) target;
                t_2 entry = (t_2) argument;
                host.X.a(new c.c_2(entry, host));
                return;
            }

            case 15: {
                ca.f_2 session = (ca.f_2) target;
                CountDownLatch countDownLatch = (CountDownLatch) argument;

                z9.a_2 encoder = null;
                ca.e_2 audioSource = null;
                try {
                    kotlin.Pair created = a8.n_2.a(session.a, session);
                    encoder = (z9.a_2) created.getFirst();
                    MediaFormat mediaFormat = (MediaFormat) created.getSecond();
                    audioSource = new ca.e_2(session.a, mediaFormat);
                    audioSource.Y.startRecording();
                    encoder.c();
                    session.h = audioSource;
                    session.b();
                    // The waiting thread is released once recording and the encoder have started.
                    // The countDown in finally also releases it on failure. A second countDown on
                    // a latch already at zero has no effect.
                    countDownLatch.countDown();
                    while (session.a()) {
                        // Pausing needs both a non-null g and d set. The loop then blocks in
                        // e.acquire() until something releases it.
                        boolean paused = session.g != null && session.d.get();
                        if (paused) {
                            session.b.a.A(ba.e_2.PAUSE);
                            session.e.acquire();
                        } else {
                            byte[] chunk = audioSource.a();
                            // Empty reads are skipped and never passed to the encoder.
                            if (!(chunk.length == 0)) {
                                encoder.b(chunk);
                            }
                        }
                    }
                } catch (Exception e) {
                    session.b.i(e);
                } finally {
                    countDownLatch.countDown();
                    // h is cleared before cleanup. Cleanup gets whatever was created, so either
                    // argument may be null if a step above threw.
                    session.h = null;
                    session.c(audioSource, encoder);
                }
                return;
            }

            case 16: {
                d0.c_2 value = (d0.c_2) target;
                ((e1_2) argument).e(value);
                return;
            }

            case 17:
                releaseResources();
                return;

            case 18: {
                v1_2 first = (v1_2) target;
                v1_2 second = (v1_2) argument;
                first.a();
                // second may be null. first is always called.
                if (second != null) {
                    second.a();
                    return;
                }
                return;
            }

            case 19: {
                l1_2 value = (l1_2) target;
                ((e1_2) argument).e(value);
                return;
            }

            case 20:
                ((o1_2) target).d((e2_2) argument);
                return;

            case 21: {
                q0_2 holder = (q0_2) target;
                Exception error = (Exception) argument;

                db.h sink = (db.h) holder.Y;
                if (sink != null) {
                    // Errors are reported with code "-1" and the exception's message. With no sink
                    // they are dropped.
                    sink.a("-1", error.getMessage(), error);
                    return;
                }
                return;
            }

            case 22: {
                q0_2 holder = (q0_2) target;
                byte[] bytes = (byte[]) argument;

                db.h sink = (db.h) holder.Y;
                if (sink != null) {
                    // With no sink the bytes are dropped.
                    sink.b(bytes);
                    return;
                }
                return;
            }

            case 23: {
                android.support.v4.media.session.w_2 holder = (android.support.v4.media.session.w_2) target;
                ba.e_2 state = (ba.e_2) argument;

                db.h sink = (db.h) holder.Y;
                if (sink != null) {
                    sink.b(state.a());
                    return;
                }
                return;
            }

            case 24: {
                android.support.v4.media.session.w_2 holder = (android.support.v4.media.session.w_2) target;
                Exception error = (Exception) argument;

                db.h sink = (db.h) holder.Y;
                if (sink != null) {
                    sink.a("-1", error.getMessage(), error);
                    return;
                }
                return;
            }

            case 25: {
                h0_2 owner = (h0_2) target;

                e3.n0_2 update = (e3.n0_2) argument;
                // K counts pending operations. The update is applied only when K drops to exactly
                // 0. Partial updates only adjust K and may latch L and M.
                owner.K -= update.a;
                if (update.c) {
                    // L and M stay latched across updates until the one that brings K to 0, so a
                    // flag from an earlier partial update is not lost.
                    owner.L = update.d;
                    owner.M = true;
                }
                if (owner.K == 0) {
                    p0_2 newData = ((j1_2) update.e).a;

                    // Going from non-empty data to empty data resets i0 to -1 and j0 to 0.
                    if (!owner.h0.a.p() && newData.p()) {
                        owner.i0 = -1;
                        owner.j0 = 0L;
                    }
                    if (!newData.p()) {
                        List list = Arrays.asList(((n1_2) newData).i);
                        // The per-item data must match owner.q in size, because entries are
                        // replaced by position.
                        d9_2.p(list.size() == owner.q.size());
                        for (int index = 0; index < list.size(); index++) {
                            ((e3.e0_2) owner.q.get(index)).b = (p0_2) list.get(index);
                        }
                    }
                    // position stays at Long.MIN_VALUE + 1 and itemIndex stays at -1 whenever
                    // changed ends up false.
                    long position = -9223372036854775807L;
                    int itemIndex = -1;
                    if (owner.M) {
                        boolean bothEmpty = ((j1_2) update.e).a.p() && owner.h0.a.p();
                        boolean sameId = ((j1_2) update.e).b.equals(owner.h0.b);
                        boolean samePosition = ((j1_2) update.e).d == owner.h0.s;
                        // Nothing counts as changed when both datasets are empty, or when the id
                        // and position both equal those in h0.
                        if (bothEmpty || (sameId && samePosition)) {
                            changed = false;
                        }

                        if (changed) {
                            itemIndex = owner.g();
                            boolean empty = newData.p();
                            if (empty || ((j1_2) update.e).b.b()) {
                                position = ((j1_2) update.e).d;
                            } else {
                                j1_2 info = (j1_2) update.e;
                                u3.h0_2 id = info.b;
                                long basePosition = info.d;
                                Object key = id.a;
                                x2.n0_2 holder = owner.p;

                                newData.g(key, holder);
                                // The position is offset by the holder's e for the item's key. For
                                // example, d = 5000 and e = 2000 give 7000.
                                position = basePosition + holder.e;
                            }
                        }
                    } else {
                        changed = false;
                    }
                    // M is reset on every completed update, whether or not anything changed.
                    owner.M = false;

                    owner.Q((j1_2) update.e, 1, changed, owner.L, position, itemIndex, false);
                    return;
                }
                return;
            }

            case 26: {
                f3.l_2 reporter = (f3.l_2) target;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) argument;

                reporter.d.reportTrackChangeEvent(trackChangeEvent);
                return;
            }

            case 27: {
                f3.l_2 reporter = (f3.l_2) target;
                NetworkEvent networkEvent = (NetworkEvent) argument;
                reporter.d.reportNetworkEvent(networkEvent);
                return;
            }

            default: {
                f3.l_2 reporter = (f3.l_2) target;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) argument;

                reporter.d.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            }
        }
    }
}
