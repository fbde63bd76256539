package app.messaging;

public final class ThreadSentinel {
    /**
     * Built with the no-thread constructor, so its thread field stays null.
     */
    public static final ThreadSentinel SENTINEL = new ThreadSentinel(0);
    public volatile Thread thread;
    public volatile ThreadSentinel next;

    public ThreadSentinel() {
        // Records the creating thread through the shared atomic helper.
        AsyncResult.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates an instance without recording the current thread
    public ThreadSentinel(int i) {
    }
}
