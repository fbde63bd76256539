package jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A pending result completed by its owner, over a kotlinx CompletableDeferred.
 */
public class CompletableResult implements PendingResult, TaskJob {
    private final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    public boolean completeExceptionally(Throwable error) {
        return deferred.completeExceptionally(error);
    }

    @Override
    public boolean isCompleted() {
        return deferred.isCompleted();
    }

    @Override
    public Throwable getFailure() {
        return deferred.isCompleted() ? deferred.getCompletionExceptionOrNull() : null;
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return deferred.invokeOnCompletion(handler);
    }
}
