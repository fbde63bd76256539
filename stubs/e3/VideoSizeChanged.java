// Stands in for a minified player event: the video size changed.
package e3;

import x2.VideoSize;

public final class VideoSizeChanged {
    public final VideoSize videoSize;

    public VideoSizeChanged(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
