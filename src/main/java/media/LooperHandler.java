/*
 * Wraps a Handler bound to one looper; post queues a runnable there and returns false if that
 * looper is quitting.
 */
package media;

import android.os.Handler;
import android.os.Looper;

/** Posts work to one looper's thread. */
public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
