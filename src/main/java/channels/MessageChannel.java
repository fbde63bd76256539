package channels;

import java.util.ArrayDeque;

/**
 * An unbounded first-in first-out channel of items.
 */
public final class MessageChannel {
    private final ArrayDeque<Object[]> items = new ArrayDeque<>();

    public synchronized void send(Object item) {
        items.addLast(new Object[]{item});
    }

    /** The next item without waiting, or a FailedResult when none is queued. */
    public synchronized Object poll() {
        Object[] next = items.pollFirst();
        return next == null ? new FailedResult() : next[0];
    }
}
