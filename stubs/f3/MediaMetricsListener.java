// Stands in for a minified media metrics listener with its playback session.
package f3;

import android.media.metrics.PlaybackSession;

public final class MediaMetricsListener {
    public final PlaybackSession playbackSession;

    public MediaMetricsListener(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
