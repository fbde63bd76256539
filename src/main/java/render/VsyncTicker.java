package render;

import android.view.Choreographer;

import java.util.function.LongConsumer;

/** Hands the frame time of each vsync it is posted for to its listener. */
public final class VsyncTicker implements Choreographer.VsyncCallback {
    public final Choreographer choreographer;
    private final LongConsumer frameTimeListener;

    public VsyncTicker(Choreographer choreographer, LongConsumer frameTimeListener) {
        this.choreographer = choreographer;
        this.frameTimeListener = frameTimeListener;
    }

    @Override
    public void onVsync(Choreographer.FrameData data) {
        frameTimeListener.accept(data.getFrameTimeNanos());
    }
}
