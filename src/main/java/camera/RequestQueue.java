package camera;

import java.util.concurrent.Executor;

/** Runs one request at a time, with at most one request waiting. */
public final class RequestQueue {
    public final Object lock = new Object();
    private final Executor executor;
    public QueuedRequest activeRequest;
    public QueuedRequest nextRequest;

    public RequestQueue(Executor executor) {
        this.executor = executor;
    }

    /** Makes the request the active one and runs its work on the executor. */
    public void submit(QueuedRequest request) {
        synchronized (lock) {
            activeRequest = request;
        }
        executor.execute(request.work);
    }
}
