// Stands in for a minified camera state: the lazy camera instance (a), frame tracker (e), presence source (f) and closed flag (j).
package a3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class e0_2 {
    public final Object a;
    public final Object e;
    public final Object f;
    public final Object j = new AtomicBoolean();

    public e0_2(Object a, Object e, Object f) {
        this.a = a;
        this.e = e;
        this.f = f;
    }
}
