package runtime;

import java.util.HashSet;
import java.util.Set;

/**
 * The continuations waiting for an event, kept under a lock until they are resumed.
 */
public final class PendingWaiters {
    public final Object lock = new Object();
    public final Set<Object> awaiting = new HashSet<>();
}
