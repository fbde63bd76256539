package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;

/**
 * A suspended coroutine's continuation, resumed with a value or an error, or cancelled. When the
 * continuation is a coroutine (a kotlinx job too), it is tracked as that job.
 */
public class ContinuationHandle extends JobHandle {
    public final Continuation<Object> continuation;

    public ContinuationHandle(Continuation<Object> continuation) {
        super(continuation instanceof Job ? (Job) continuation : null);
        this.continuation = continuation;
    }

    public void resumeWithValue(Object value) {
        continuation.resumeWith(value);
    }

    public void resumeWithError(Throwable error) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(error));
    }

    /**
     * Cancels a cancellable continuation; any other one resumes with the cancellation (a new one
     * when cause is null).
     */
    public void cancelWith(CancellationException cause) {
        if (continuation instanceof CancellableContinuation) {
            ((CancellableContinuation<?>) continuation).cancel(cause);
        } else {
            resumeWithError(cause != null ? cause : new CancellationException());
        }
    }
}
