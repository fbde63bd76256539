// Stands in for a minified playlist timeline: the periods of its per-item timelines (i), in order.
package e3;

import java.util.Arrays;

import x2.p0_2;

public final class n1_2 extends p0_2 {
    public final p0_2[] i;

    public n1_2(p0_2... i) {
        super(Arrays.stream(i).flatMap(t -> Arrays.stream(t.uids)).toArray(),
                Arrays.stream(i).flatMapToLong(t -> Arrays.stream(t.offsets)).toArray());
        this.i = i;
    }

    /** As the flat timeline fills it, but with the index of the item whose timeline holds the uid. */
    @Override
    public x2.n0_2 g(Object uid, x2.n0_2 period) {
        super.g(uid, period);
        for (int item = 0; item < i.length; item++) {
            if (Arrays.asList(i[item].uids).contains(uid)) {
                period.c = item;
                break;
            }
        }
        return period;
    }
}
