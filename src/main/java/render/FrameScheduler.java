package render;

import java.util.ArrayDeque;

/** Runs the callbacks posted for the next frame when that frame comes. */
public final class FrameScheduler {
    private final ArrayDeque<Runnable> frameCallbacks = new ArrayDeque<>();

    public synchronized void postFrameCallback(Runnable callback) {
        frameCallbacks.add(callback);
    }

    /** A frame came: runs the callbacks posted before it; later ones wait for the next frame. */
    public void onFrame() {
        Runnable[] due;
        synchronized (this) {
            due = frameCallbacks.toArray(new Runnable[0]);
            frameCallbacks.clear();
        }
        for (Runnable callback : due) {
            callback.run();
        }
    }
}
