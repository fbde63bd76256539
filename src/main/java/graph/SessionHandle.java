/*
 * Closes a capture session, logging a failure to close as a warning instead of throwing it.
 */
package graph;

import android.util.Log;

/**
 * A handle on an open capture session.
 */
public final class SessionHandle {
    private final AutoCloseable session;

    public SessionHandle(AutoCloseable session) {
        this.session = session;
    }

    public void shutdown() {
        try {
            session.close();
        } catch (Exception e) {
            Log.w("SessionHandle", "Failed to close the session.", e);
        }
    }
}
