package components;

/** Holds a runnable waiting to run. */
public final class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
