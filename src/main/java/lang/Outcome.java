package lang;

/**
 * A boxed coroutine result: a plain value, or a kotlin Result failure.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /** The failure that the result value carries, or null for a plain value. */
    public static Throwable exceptionOf(Object value) {
        try {
            kotlin.ResultKt.throwOnFailure(value);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }
}
