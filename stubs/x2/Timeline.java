// Stands in for a minified media-library timeline: periods by uid, each with its offset in the window.
package x2;

import java.util.Arrays;

public class Timeline {
    public final Object[] uids;
    public final long[] offsets;

    public Timeline(Object[] uids, long[] offsets) {
        this.uids = uids;
        this.offsets = offsets;
    }

    public boolean isEmpty() {
        return uids.length == 0;
    }

    /** Fills period with the period of the given uid. */
    public Period getPeriodByUid(Object uid, Period period) {
        int index = Arrays.asList(uids).indexOf(uid);
        if (index < 0) {
            throw new IllegalArgumentException("Unknown period " + uid);
        }
        period.itemIndex = index;
        period.positionInWindowUs = offsets[index];
        return period;
    }
}
