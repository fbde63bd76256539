// Stand-in for a minified camera-pipe use-case camera: a resource released once and the lazily made surface manager.
package t;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;

public class UseCaseCamera {
    public final Resource resource;
    public final Lazy<UseCaseSurfaceManager> surfaceManager;

    public UseCaseCamera(Resource resource, Lazy<UseCaseSurfaceManager> surfaceManager) {
        this.resource = resource;
        this.surfaceManager = surfaceManager;
    }

    /** The resource to release; released turns true at the first release. */
    public static class Resource {
        public final AtomicBoolean released = new AtomicBoolean();
        private final Object resource;

        public Resource(Object resource) {
            this.resource = resource;
        }

        public Object get() {
            return resource;
        }
    }
}
