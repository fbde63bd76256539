package player;

/** A message for a target, sent from another thread; the sender may wait until it is processed. */
public final class ExternalMessage {
    /** Handles messages of each type. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    private boolean delivered;
    private boolean processed;

    public ExternalMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean isDelivered) {
        delivered |= isDelivered;
        processed = true;
        notifyAll();
    }

    /** Waits until the message is processed; true if it was delivered. */
    public synchronized boolean blockUntilDelivered() throws InterruptedException {
        while (!processed) {
            wait();
        }
        return delivered;
    }
}
