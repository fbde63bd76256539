// Stand-in for a minified camera-pipe closer: a resource released once and the lazily made surface manager.
package t;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;

public class d1_2 {
    public final Resource a;
    public final Lazy<Object> i;

    public d1_2(Resource a, Lazy<Object> i) {
        this.a = a;
        this.i = i;
    }

    /** The resource to release; e.a() is true only for the first release. */
    public static class Resource {
        public final Once e = new Once();
        private final Object resource;

        public Resource(Object resource) {
            this.resource = resource;
        }

        public Object a() {
            return resource;
        }
    }

    /** A flag that reports true once. */
    public static class Once {
        private final AtomicBoolean done = new AtomicBoolean();

        public boolean a() {
            return done.compareAndSet(false, true);
        }
    }
}
