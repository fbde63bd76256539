package channels;

/**
 * What a channel's poll gives when no item is ready: empty, or closed with an optional cause.
 */
public final class FailedResult {
    public final boolean closed;
    public final Throwable cause;

    public FailedResult(boolean closed, Throwable cause) {
        this.closed = closed;
        this.cause = cause;
    }
}
