// Stands in for a minified camera instance: its graph (a) holding the camera, lock (c) and released flag (d).
package w;

import java.util.concurrent.atomic.AtomicReference;

public final class x_2 {
    public final Graph a;
    public final Object c = new Object();
    public boolean d;

    public x_2(Object camera) {
        this.a = new Graph(camera);
    }

    /** Holds the current camera (e). */
    public static final class Graph {
        public final AtomicReference<Object> e;

        Graph(Object camera) {
            this.e = new AtomicReference<>(camera);
        }
    }
}
