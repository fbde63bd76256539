// Stands in for a minified camera presence source: whether it collects (h) and its collecting job (i).
package g3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 {
    public final Object h = new AtomicBoolean(true);
    public Object i;

    public d_2(Object i) {
        this.i = i;
    }
}
