/*
 * Forwards each success or error event to a wrapped sink and calls the sink on the main thread.
 */
package sinks;

import android.os.Handler;
import android.os.Looper;

import db.EventOutput;

/** Hands events to the wrapped sink on the main thread, as the channel's sink needs. */
public final class SinkWrapper implements EventOutput {
    private final EventOutput sink;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SinkWrapper(EventOutput sink) {
        this.sink = sink;
    }

    @Override
    public void success(Object event) {
        onMain(() -> sink.success(event));
    }

    @Override
    public void error(String code, String message, Object details) {
        onMain(() -> sink.error(code, message, details));
    }

    private void onMain(Runnable task) {
        // On the main thread the call runs at once; from any other thread it is queued on the main
        // looper, and this method returns before the sink is called.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main.post(task);
        }
    }
}
