package channels;

/**
 * Checks of channel poll results.
 */
public final class ChannelResults {
    private ChannelResults() {
    }

    /** Returns a received item; a failed result throws its cause, or IllegalStateException. */
    public static Object checkValue(Object result) {
        if (result instanceof FailedResult) {
            Throwable cause = ((FailedResult) result).cause;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result", cause);
        }
        return result;
    }
}
