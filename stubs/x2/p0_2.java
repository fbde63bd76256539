// Stands in for a minified media-library timeline: periods by uid, each with its offset in the window.
package x2;

import java.util.Arrays;

public class p0_2 {
    public final Object[] uids;
    public final long[] offsets;

    public p0_2(Object[] uids, long[] offsets) {
        this.uids = uids;
        this.offsets = offsets;
    }

    /** Whether the timeline is empty. */
    public boolean p() {
        return uids.length == 0;
    }

    /** Fills period with the period of the given uid. */
    public n0_2 g(Object uid, n0_2 period) {
        int index = Arrays.asList(uids).indexOf(uid);
        if (index < 0) {
            throw new IllegalArgumentException("Unknown period " + uid);
        }
        period.c = index;
        period.e = offsets[index];
        return period;
    }
}
