// Stands in for minified player playback info: timeline, period id, requested position and position.
package e3;

import u3.MediaPeriodId;
import x2.Timeline;

public final class PlaybackInfo {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long requestedPositionUs;
    public final long positionUs;

    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long requestedPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.positionUs = positionUs;
    }
}
