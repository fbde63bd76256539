// Stands in for a minified playlist timeline: the periods of its per-item timelines, in order.
package e3;

import java.util.Arrays;

import x2.Period;
import x2.Timeline;

public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... timelines) {
        super(Arrays.stream(timelines).flatMap(timeline -> Arrays.stream(timeline.uids)).toArray(),
                Arrays.stream(timelines).flatMapToLong(timeline -> Arrays.stream(timeline.offsets)).toArray());
        this.timelines = timelines;
    }

    /** As the flat timeline fills it, but with the index of the item whose timeline holds the uid. */
    @Override
    public Period getPeriodByUid(Object uid, Period period) {
        super.getPeriodByUid(uid, period);
        for (int item = 0; item < timelines.length; item++) {
            if (Arrays.asList(timelines[item].uids).contains(uid)) {
                period.itemIndex = item;
                break;
            }
        }
        return period;
    }
}
