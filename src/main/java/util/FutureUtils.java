/*
 * getDone reads an already finished future: it throws IllegalStateException at once if the future
 * is not done. It retries get after an interruption and sets the thread's interrupt flag again
 * afterwards. An ExecutionException from get propagates unchanged.
 */
package util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads a future that must already be done. */
public final class FutureUtils {
	private FutureUtils() {
	}

	public static Object getDone(Future future) throws ExecutionException {
		if (!future.isDone()) {
			throw new IllegalStateException(text.TextFormat.format("Future was expected to be done: %s", future));
		}
		boolean interrupted = false;
		try {
			while (true) {
				try {
					return future.get();
				} catch (InterruptedException e) {
					interrupted = true;
				}
			}
		} finally {
			if (interrupted) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
