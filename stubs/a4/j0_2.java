// Stands in for a minified player component listener dispatcher; b is the listener.
package a4;

import e3.c0_2;

public final class j0_2 {
    public final c0_2 b;

    public j0_2(c0_2 b) {
        this.b = b;
    }
}
