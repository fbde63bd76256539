package scheduling;

import coroutines.ContinuationHandle;

import kotlin.Unit;

/**
 * Resumes a waiting coroutine with unit once its delay has passed on a handler.
 */
public final class ResumeTask implements Runnable {
    public final ContinuationHandle continuation;

    public ResumeTask(ContinuationHandle continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resumeWithValue(Unit.INSTANCE);
    }
}
