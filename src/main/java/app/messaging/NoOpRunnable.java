package app.messaging;

/**
 * A {@link Runnable} that does nothing.
 */
public final class NoOpRunnable implements Runnable {

    /**
     * Holds no state, so one instance can be run any number of times.
     */
    @Override
    public void run() { }
}
