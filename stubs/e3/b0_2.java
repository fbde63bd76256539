// Stands in for a minified player event: the video size changed (a).
package e3;

import x2.a1_2;

public final class b0_2 {
    public final a1_2 a;

    public b0_2(a1_2 a) {
        this.a = a;
    }
}
