// Stands in for a minified player media source holder: b is its current timeline.
package e3;

import x2.p0_2;

public final class e0_2 {
    public p0_2 b;

    public e0_2(p0_2 b) {
        this.b = b;
    }
}
