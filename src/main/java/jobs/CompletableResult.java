/*
 * Wraps a fresh CompletableDeferred with no parent job, which owners complete with a value or a
 * failure and attach completion handlers to; JobHandle's completedResult then reads the value.
 */
package jobs;

import coroutines.JobHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A pending result completed by its owner: a deferred value over a kotlinx CompletableDeferred.
 */
public class CompletableResult extends JobHandle implements PendingResult, TaskJob {
    public CompletableResult() {
        // A null parent makes the deferred a root job, so no parent's cancellation reaches it.
        super(CompletableDeferredKt.CompletableDeferred((Job) null));
    }

    @SuppressWarnings("unchecked")
    private CompletableDeferred<Object> deferred() {
        return (CompletableDeferred<Object>) job;
    }

    /**
     * Returns false when the deferred has already completed; only the first outcome is kept.
     */
    public boolean complete(Object value) {
        return deferred().complete(value);
    }

    public boolean completeExceptionally(Throwable error) {
        return deferred().completeExceptionally(error);
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(handler);
    }
}
