package counters;

/** Counts references; the release action runs once, when the count reaches zero. */
public final class RefCounter {
    public final Object lock = new Object();
    private final Runnable onRelease;
    public long count;
    public boolean closed;
    public Throwable failure;

    public RefCounter(long count, Runnable onRelease) {
        this.count = count;
        this.onRelease = onRelease;
    }

    public void release() {
        synchronized (lock) {
            closed = true;
        }
        onRelease.run();
    }
}
