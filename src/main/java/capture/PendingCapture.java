package capture;

import android.util.Log;

import futures.Completer;

/** A capture in progress: holds its resource until released, and the completer of its result. */
public final class PendingCapture {
    public final Completer completer;
    private AutoCloseable resource;

    public PendingCapture(Completer completer, AutoCloseable resource) {
        this.completer = completer;
        this.resource = resource;
    }

    /** Closes the held resource once. */
    public synchronized void release() {
        AutoCloseable held = resource;
        resource = null;
        if (held != null) {
            try {
                held.close();
            } catch (Exception e) {
                Log.w("PendingCapture", "Failed to release the capture", e);
            }
        }
    }
}
