package camera;

/** A request waiting in a request queue; its work runs when the queue submits it. */
public final class QueuedRequest {
    public final Runnable work;

    public QueuedRequest(Runnable work) {
        this.work = work;
    }
}
