package db;

/** How a handler queue runs its tasks: one at a time in order (serial) or in parallel. */
public final class QueueOptions {
    public final boolean serial;

    public QueueOptions(boolean serial) {
        this.serial = serial;
    }
}
