// Stand-in for a minified camera-pipe holder: camera a and the permit d released once it is closed.
package x;

import java.util.concurrent.Semaphore;

public class a_2 {
    public final h a;
    public final Semaphore d;

    public a_2(h a, Semaphore d) {
        this.a = a;
        this.d = d;
    }
}
