package support;

/**
 * Checks of a coroutine's resume value, for Kotlin code: kotlin.ResultKt's helpers are internal to
 * Kotlin callers, while Java calls them directly.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the failure that a failed resume value carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw failed resume value that carries error. */
    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
