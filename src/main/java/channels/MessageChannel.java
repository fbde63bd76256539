package channels;

import java.util.ArrayDeque;

/**
 * An unbounded first-in first-out channel of items, which can be closed.
 */
public final class MessageChannel {
    private final ArrayDeque<Object[]> items = new ArrayDeque<>();
    private boolean closed;
    private Throwable closeCause;

    /** Queues the item; false once the channel is closed. */
    public synchronized boolean send(Object item) {
        if (closed) {
            return false;
        }
        items.addLast(new Object[]{item});
        return true;
    }

    /** Closes the channel; items already queued can still be polled. */
    public synchronized void close(Throwable cause) {
        if (!closed) {
            closed = true;
            closeCause = cause;
        }
    }

    /** The next item without waiting, or a FailedResult when none is queued. */
    public synchronized Object poll() {
        Object[] next = items.pollFirst();
        if (next == null) {
            return new FailedResult(closed, closeCause);
        }
        return next[0];
    }
}
