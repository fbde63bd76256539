// Stands in for a minified analytics event time: when (elapsed ms) and for which media period.
package f3;

import u3.MediaPeriodId;

public final class EventTime {
    public final long realtimeMs;
    public final MediaPeriodId mediaPeriodId;

    public EventTime(long realtimeMs, MediaPeriodId mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.mediaPeriodId = mediaPeriodId;
    }
}
