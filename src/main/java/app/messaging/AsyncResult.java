package app.messaging;

/**
 * The writes that a result's waiting threads need, shared by all of them.
 */
public final class AsyncResult {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    private AsyncResult() {
    }

    /** Sets the fields of a waiter record. */
    public static final class AtomicHelper {
        public void putThread(ThreadSentinel sentinel, Thread thread) {
            sentinel.thread = thread;
        }
    }
}
