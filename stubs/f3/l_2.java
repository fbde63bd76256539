// Stands in for a minified media metrics listener; d is its playback session.
package f3;

import android.media.metrics.PlaybackSession;

public final class l_2 {
    public final PlaybackSession d;

    public l_2(PlaybackSession d) {
        this.d = d;
    }
}
