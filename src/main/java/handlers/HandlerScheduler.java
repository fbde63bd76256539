package handlers;

import android.os.Handler;

/**
 * Runs delayed resumes on a handler's looper.
 */
public final class HandlerScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}
