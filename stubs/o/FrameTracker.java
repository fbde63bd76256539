// Stands in for a minified camera frame tracker: active flag, lock, current frame, frame count, pending frames.
package o;

import java.util.ArrayList;
import java.util.List;

public final class FrameTracker {
    public boolean active = true;
    public final Object lock = new Object();
    public Object currentFrame;
    public int frameCount;
    public final List<Object> pendingFrames = new ArrayList<>();
}
