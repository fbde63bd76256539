package runtime;

import java.util.HashSet;
import java.util.Set;

/**
 * The jobs still running, kept under a lock; each leaves when it completes.
 */
public final class JobTracker {
    public final Object lock = new Object();
    public final Set<Object> jobs = new HashSet<>();
}
