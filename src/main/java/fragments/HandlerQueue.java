/*
 * Runs tasks on a shared pool of daemon threads. A parallel queue hands each task straight to the
 * pool. A serial queue buffers its tasks and lets a single drain task run them in order.
 */
package fragments;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs handlers off the calling thread: one at a time in order when serial, else in parallel. */
public final class HandlerQueue implements Executor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "HandlerQueue");
        thread.setDaemon(true);
        return thread;
    });

    private final boolean serial;
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    /**
     * True while a drain task is scheduled or running; it is guarded by pending, so at most one
     * drain runs per queue.
     */
    private boolean draining;

    public HandlerQueue(boolean serial) {
        this.serial = serial;
    }

    @Override
    public void execute(Runnable task) {
        if (!serial) {
            POOL.execute(task);
            return;
        }
        synchronized (pending) {
            pending.add(task);
            if (draining) {
                return;
            }
            draining = true;
        }
        POOL.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (pending) {
                next = pending.poll();
                // Draining is cleared under the same lock as the empty poll, so a task added just
                // after starts a fresh drain.
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            next.run();
        }
    }
}
