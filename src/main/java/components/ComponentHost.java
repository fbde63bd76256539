package components;

import java.util.ArrayDeque;

/** Hosts components and the work they leave pending until the next flush. */
public final class ComponentHost {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    /** Runs the pending work in order, including work added while flushing. */
    public static void flushPending(ComponentHost host) {
        Runnable work;
        while ((work = host.pending.poll()) != null) {
            work.run();
        }
    }
}
