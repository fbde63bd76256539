// Stands in for a minified camera controller: its state, executor and scheduler handler thread.
package d0;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

import a3.CameraState;

public final class CameraController {
    public final CameraState state;
    public final Executor executor;
    public final HandlerThread schedulerThread;

    public CameraController(CameraState state, Executor executor, HandlerThread schedulerThread) {
        this.state = state;
        this.executor = executor;
        this.schedulerThread = schedulerThread;
    }
}
