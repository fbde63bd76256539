package app.messaging;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/**
 * Synchronizer for a {@link CancellableTask} whose owner thread can be set from outside;
 * running it does nothing.
 */
public final class SyncOwnerRunnable extends AbstractOwnableSynchronizer implements Runnable {

    public final CancellableTask delegate;

    /**
     * toString forwards to delegate, so a null delegate fails only when the object is printed.
     */
    public SyncOwnerRunnable(CancellableTask delegate) {
        this.delegate = delegate;
    }

    // exposes the protected owner setter to other classes
    public static void assignOwner(SyncOwnerRunnable runnable, Thread thread) {
        // A null thread clears the owner.
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
