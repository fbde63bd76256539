// Stands in for a minified camera state: the lazy camera instance, frame tracker, presence source and closed flag.
package a3;

import java.util.concurrent.atomic.AtomicBoolean;

import g3.PresenceSource;
import o.FrameTracker;
import w.CameraInstance;

public final class CameraState {
    public final kotlin.Lazy<CameraInstance> camera;
    public final FrameTracker frameTracker;
    public final PresenceSource presenceSource;
    public final AtomicBoolean closed = new AtomicBoolean();

    public CameraState(kotlin.Lazy<CameraInstance> camera, FrameTracker frameTracker, PresenceSource presenceSource) {
        this.camera = camera;
        this.frameTracker = frameTracker;
        this.presenceSource = presenceSource;
    }
}
