package graph;

import android.util.Log;

/**
 * A handle on an open capture session, shut down once.
 */
public final class SessionHandle {
    private final AutoCloseable session;
    private boolean shutdown;

    public SessionHandle(AutoCloseable session) {
        this.session = session;
    }

    public synchronized boolean isShutdown() {
        return shutdown;
    }

    public void shutdown() {
        synchronized (this) {
            if (shutdown) {
                return;
            }
            shutdown = true;
        }
        try {
            session.close();
        } catch (Exception e) {
            Log.w("SessionHandle", "Failed to close the session.", e);
        }
    }
}
