package channels;

/**
 * Checks of channel poll results.
 */
public final class ChannelResults {
    private ChannelResults() {
    }

    /** Returns a received item; a failed result throws IllegalStateException. */
    public static Object checkValue(Object result) {
        if (result instanceof FailedResult) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result");
        }
        return result;
    }
}
