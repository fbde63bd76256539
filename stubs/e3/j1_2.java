// Stands in for minified player playback info: timeline (a), period id (b), requested position (d), position (s).
package e3;

import u3.h0_2;
import x2.p0_2;

public final class j1_2 {
    public final p0_2 a;
    public final h0_2 b;
    public final long d;
    public final long s;

    public j1_2(p0_2 a, h0_2 b, long d, long s) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.s = s;
    }
}
