// Stands in for a minified video player plugin part; h is its event sink.
package a4;

import db.h;

public final class d_2 {
    public final h h;

    public d_2(h h) {
        this.h = h;
    }
}
