package callbacks;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

/** Resumes a coroutine with a future's outcome (a value or a kotlin Result failure). */
public final class ResumeCallback {
	public final Continuation<Object> continuation;

	public ResumeCallback(Continuation<Object> continuation) {
		this.continuation = continuation;
	}

	public void resume(Object result) {
		continuation.resumeWith(result);
	}

	public void cancel(Throwable cause) {
		if (continuation instanceof CancellableContinuation) {
			((CancellableContinuation<?>) continuation).cancel(cause);
		} else {
			continuation.resumeWith(kotlin.ResultKt.createFailure(cause != null ? cause : new CancellationException()));
		}
	}
}
