// Stands in for a minified analytics event time: when (a, elapsed ms) and for which media period (b).
package f3;

import u3.h0_2;

public final class a_2 {
    public final long a;
    public final h0_2 b;

    public a_2(long a, h0_2 b) {
        this.a = a;
        this.b = b;
    }
}
