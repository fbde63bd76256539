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
}
