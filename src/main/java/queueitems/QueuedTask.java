package queueitems;

/** A task waiting in a task queue. */
public final class QueuedTask {
    public final Runnable runnable;

    public QueuedTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
