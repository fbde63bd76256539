package support;

/**
 * Checks of a coroutine's resume value, for Kotlin code, which can't call kotlin.ResultKt's
 * internal helpers the way Java code does.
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
