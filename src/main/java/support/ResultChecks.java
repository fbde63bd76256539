package support;

/**
 * Checks of a coroutine's resume value.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the failure that a failed resume value carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
