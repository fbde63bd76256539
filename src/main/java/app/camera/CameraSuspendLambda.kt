/*
 * Holds one payload in value and runs one of fifteen coroutine bodies on it, chosen by caseIndex
 * (0 to 13, plus a fallback for every other index). create() copies the payload and index into a
 * fresh instance, and invoke() starts that copy by calling invokeSuspend with Unit. Each body is a
 * small state machine over label. It sets label before each suspending call and returns
 * COROUTINE_SUSPENDED when that call suspends. The later resume re-enters the matching branch,
 * checks the result with throwOnFailure and carries on. The bodies shut down camera backends,
 * close a use-case camera and its surface manager, wait on camera state or jobs, emit or collect
 * flows, and tear down a platform view controller after a delay.
 */
package app.camera

import android.util.Log
import j0.Stage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lambdas.SuspendBlock as SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Job
import support.ResultChecks as ResultKt
import t.UseCaseCamera
import tasks.DefaultExecutors
import uc.ScopeCoroutine
import x.CameraStateClosed
import x.CameraStateClosing
import x.CameraStateOpen
import x.CameraStateUnopened
import x.FlowSubscriber
import x.JobHolder
import x.OpenCameraResult
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * value is the payload that each body casts to its own expected type, and caseIndex picks the
 * body. A payload of the wrong type for its index fails with a ClassCastException when the body
 * runs. The superclass is given arity 2, matching the two-argument invoke below.
 */
class CameraSuspendLambda(val value: Any?, completion: Continuation<Any?>?, val caseIndex: Int) :
    SuspendLambda(2, completion), Function2<Any?, Continuation<*>?, Any?> {

    /**
     * Fixes caseIndex at 11, the body that calls block with this lambda as its continuation and
     * returns what it produces.
     */
    constructor(block: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>?) :
        this(block, completion, 11)

    /**
     * Fixes caseIndex at 2, the body that closes the given UseCaseCamera. The arguments come in
     * the reverse order from the primary constructor.
     */
    constructor(completion: Continuation<Any?>?, closing: UseCaseCamera) : this(closing, completion, 2)

    /**
     * receiver is ignored. Every branch copies value and caseIndex into a new instance whose label
     * starts at 0, so each invoke runs from the beginning without sharing state with this object.
     * Cases 2 and 11 go through the typed constructors, which cast value here rather than inside
     * the body. Any index outside 0 to 13 is turned into 14, and 14 also runs the fallback body.
     */
    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Any?> {

        return when (caseIndex) {
            0 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 0)
            1 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 1)
            2 -> CameraSuspendLambda(completion as Continuation<Any?>, value as UseCaseCamera)
            3 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 3)
            4 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 4)
            5 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 5)
            6 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 6)
            7 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 7)
            8 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 8)
            9 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 9)
            10 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 10)
            11 -> CameraSuspendLambda(
                value as Function1<Continuation<Any?>, Any?>,
                completion as Continuation<Any?>
            )
            12 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 12)
            13 -> CameraSuspendLambda(value, completion as Continuation<Any?>, 13)
            else -> CameraSuspendLambda(value, completion as Continuation<Any?>, 14)
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<*>?): Any? {
        // p1 reaches create only, where it is ignored. Unit is passed as the first result because
        // a body at label 0 has nothing to resume from.
        return (create(p1, p2 as Continuation<Any?>) as CameraSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Starts at 0 and is raised by a body just before each suspending call. A resume that arrives
     * with a label the body has no branch for ends in the error branch.
     */
    var label: Int = 0

    /**
     * Returns COROUTINE_SUSPENDED while waiting, an explicit value for the bodies that produce
     * one, or Unit from the shared end for the others.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val owner = value as StepPair
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val first = owner.first
                        // When first is null, its step is skipped and the code goes straight to
                        // second. Label 1 is set before perform() so that a resume continues at
                        // the second step.
                        if (first != null) {
                            label = 1
                            // The return value of perform() is not inspected. Once it returns,
                            // execution goes on to the second step.
                            first.perform()
                        }
                    }

                    // Resuming after the first step falls through to the second step below.
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // If second is null the lambda ends here. Label 2 makes a later resume return
                // Unit without calling perform() again.
                val second = owner.second ?: return Unit
                label = 2
                second.perform()
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val backends = value as b0.CameraBackends

                        // label is set before the loop because the only suspension point is the
                        // awaitAll after it.
                        label = 1
                        Log.d("CXCP", "CameraBackends#shutdown")
                        val backendMap = backends.byId
                        // The list is given the map's size as its capacity, one slot per backend.
                        val jobs = ArrayList<Any?>(backendMap.size)
                        for (entry in backendMap.entries) {
                            val backend = entry.value
                            Log.d("CXCP", "Camera2Backend#shutdownAsync")
                            // Each backend's device job is cancelled before its shutdown task is
                            // started on the backend's own scope. For example, three backends give
                            // three cancels followed by three async jobs, and awaitAll then waits
                            // for all three together.
                            backend.devices.job.cancel(null)
                            jobs.add(uc.Coroutines.async(backend.threads.scope, null, null, f2.ScopeLambda(backend, null, 8), 3))
                        }
                        if (uc.Coroutines.awaitAll(jobs, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // After awaitAll resumes, the body falls through to the shared return of Unit.
                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            2 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)

                        // The isLoggable check means the message string is only built when DEBUG
                        // logging is on for the tag.
                        if (Log.isLoggable("CXCP", Log.DEBUG)) {
                            Log.d("CXCP", "Closing ${(value as UseCaseCamera)}")
                        }
                        val resourceHolder = (value as UseCaseCamera).resource
                        // The resource is released only when released was still false. Otherwise
                        // the closing goes straight to the surface step below.
                        if (resourceHolder.released.compareAndSet(false, true)) {
                            // An AutoCloseable is tested first, so it is closed even if it is also
                            // an ExecutorService.
                            when (val resource = resourceHolder.get()) {
                                is AutoCloseable -> resource.close()
                                is ExecutorService -> {
                                    // The common ForkJoinPool is never shut down here. Any other
                                    // executor that is not yet terminated is shut down and then
                                    // waited on.
                                    if (resource !== ForkJoinPool.commonPool()) {
                                        var terminated = resource.isTerminated
                                        if (!terminated) {
                                            resource.shutdown()
                                            // Keeps waiting after an interrupt, but stops the tasks at once
                                            var interrupted = false
                                            while (!terminated) {
                                                try {
                                                    // Waits in one-day slices. A false return loops
                                                    // again, so the wait ends only once the executor
                                                    // reports it has terminated.
                                                    terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                                                } catch (e: InterruptedException) {
                                                    if (!interrupted) {
                                                        // Only the first interrupt calls shutdownNow. Later
                                                        // interrupts just keep the loop waiting.
                                                        resource.shutdownNow()
                                                        interrupted = true
                                                    }
                                                }
                                            }
                                            if (interrupted) {
                                                // Sets the thread's interrupt flag again after the
                                                // wait, so callers can still see that an interrupt
                                                // happened.
                                                Thread.currentThread().interrupt()
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    // For any other resource type the lambda returns null at this
                                    // point. The surface-manager step is skipped, and the result
                                    // is null rather than Unit.
                                    f3.ResourceErrors.notReleasable()
                                    return null
                                }
                            }
                        }
                        // value is already smart-cast to UseCaseCamera by the earlier cast, so its
                        // surfaceManager can be read directly.
                        val surfaceManager = value.surfaceManager.value
                        // Under the lock, a stop that is already in progress wins. Its job in
                        // stopping is returned as it is, so a second close waits on that same stop
                        // and does not repeat the teardown.
                        val future = synchronized(surfaceManager.lock) {
                            surfaceManager.stopping?.let {
                                if (Log.isLoggable("CXCP", Log.WARN)) {
                                    Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                                }
                                return@synchronized it
                            }
                            // The session job is cancelled, the surfaces are released and config
                            // is cleared, all under the same lock as the stopping check.
                            surfaceManager.sessionJob?.cancel(null)
                            surfaceManager.surfaces.release()
                            surfaceManager.config = null
                            // The new job is stored in stopping before finishStop() runs, so any
                            // stop requested from then on joins this one.
                            return@synchronized Job()
                                .also { surfaceManager.stopping = it }
                                .also { surfaceManager.finishStop() }
                        }

                        // Whichever job came out of the lock, an existing stop or the new one, is
                        // the one this close waits on.
                        label = 1
                        if (uc.Coroutines.join(future, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // Resuming after the join ends the close, and the body returns Unit from the
                    // shared end.
                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            3 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val stages = value as List<Stage>
                        // Each stage's result() future is wrapped, and all of them are combined
                        // into one future that completes on the inline executor.
                        val futures = stages.map { o0.Futures.nonCancellationPropagating(it.result()) }
                        val allResults = o0.ListFuture(futures.toMutableList(), false, DefaultExecutors.INLINE)

                        label = 1
                        outcome = a8.FutureAwait.await(allResults, this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // outcome is the awaited value when the await finishes at once, or the resumed
                // result at label 1. It is returned as the lambda's value.
                return outcome
            }

            4 -> {
                val owner = value as x.CameraPermit
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // Suspends until the first camera state accepted by the predicate. The
                        // matched state itself is discarded.
                        if (xc.Flows.first(owner.camera.state, f2.StatePredicate(2, null, 1), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached both when first() returns at once and after a resume. If throwOnFailure
                // throws on resume, the permit is not released.
                owner.permit.release()
            }

            5 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val owner = value as FlowSubscriber

                        label = 1
                        // Collects the owner's source with a HandlerCollector built on the owner,
                        // and finishes with Unit once collection ends.
                        if (owner.source.collect(f2.HandlerCollector(2, owner), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            6 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val owner = value as JobHolder

                        label = 1
                        // The delay step runs only after owner.job has finished.
                        if (uc.Coroutines.join(owner.job, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    // Resuming after the delay lands here and ends the body.
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // label 2 is set before the delay so that a resume skips the join.
                label = 2
                if (uc.Coroutines.delay(2000, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            7 -> {
                val camera = value as x.Camera
                var outcome = result
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // Waits for the first camera state accepted by the predicate, and that
                        // state decides the result below.
                        outcome = xc.Flows.first(camera.state, f2.StatePredicate(2, null, 3), this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                // Every non-success state calls camera.disconnect() before its result is built. The
                // CameraStateUnopened case also calls disconnect() before it throws.
                return when (val state = outcome as x.CameraState) {
                    is CameraStateOpen -> OpenCameraResult(
                        camera = camera
                    )

                    is CameraStateClosing -> {
                        camera.disconnect()
                        OpenCameraResult(
                            error = state.error
                        )
                    }

                    is CameraStateClosed -> {
                        camera.disconnect()
                        OpenCameraResult(
                            error = state.error
                        )
                    }

                    is CameraStateUnopened -> {
                        camera.disconnect()
                        // error() throws an IllegalStateException, so no result is built for an
                        // unopened state.
                        error("Unexpected CameraState: $state")
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            8 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val source = value as v3.Emitter

                        label = 1
                        // Emits the single Signal.INSTANCE into the emitter and returns Unit once
                        // the emit completes.
                        if (source.emit(yc.Signal.INSTANCE, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            9 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val target = value as f5.SuspendTarget

                        label = 1
                        // Delegates the whole body to SuspendTarget.run with this lambda as its
                        // continuation.
                        if (f5.SuspendTarget.run(target, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            10 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val owner = value as c7.ScopedBlock

                        label = 1
                        // The block is built from the owner. It is run inside a ScopeCoroutine
                        // that uses this lambda as its continuation and this lambda's context, and
                        // its result is only checked for suspension.
                        val block = f2.ScopeLambda(owner, null, 15)
                        val scope = ScopeCoroutine(this, context)
                        if (a8.Undispatched.startUndispatchedOrReturn(scope, true, scope, block) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            11 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val block = value as Function1<Continuation<Any?>, Any?>

                        label = 1
                        // Passes this lambda as the block's continuation. For example, a block
                        // that returns 5 without suspending makes invokeSuspend return 5. A block
                        // that suspends has its later result delivered at label 1 and returned
                        // from there.
                        outcome = block.invoke(this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            12 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val job = value as Job

                        label = 1
                        // Waits for the payload job to finish, then returns Unit.
                        if (uc.Coroutines.join(job, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            13 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // The controller is only examined after this delay of 1000 has passed.
                        if (uc.Coroutines.delay(1000, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast happens after the delay, so a wrong payload only fails once the delay
                // is over.
                val controller = value as io.flutter.plugin.platform.PlatformViewController

                synchronized(controller.lock) {
                    // A return inside this inline synchronized block leaves invokeSuspend with
                    // Unit. When disposed is already set or useCount is not zero, nothing is
                    // changed and release() is not called.
                    if (controller.disposed || controller.useCount != 0) return Unit

                    // Clearing view and setting disposed happen together under the lock.
                    controller.view = null
                    // disposed is set under the lock together with clearing view, so only one
                    // caller gets past the check above to reach release().
                    controller.disposed = true
                    return@synchronized null
                }
                // release() runs outside the lock and is reached only by the caller that set
                // disposed.
                controller.host.release()
            }

            else -> {
                var outcome = result
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Reads the data flow from the holder's source on the DataOwner payload.
                        val dataChannel = (value as z8.DataOwner).holder.source.data

                        label = 1
                        // Takes the first item of the flow, or null if the flow ends without
                        // emitting.
                        outcome = xc.Flows.firstOrNull(dataChannel, this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                // A null outcome, or a null from value(), falls back to wb.DefaultValue.INSTANCE.
                return (outcome as j2.DataItem?)?.value() ?: wb.DefaultValue.INSTANCE
            }
        }

        // The shared end for the bodies that do not return their own value, including cases 1, 2,
        // 4, 5, 6, 8, 9, 10, 12 and 13.
        return Unit
    }
}
