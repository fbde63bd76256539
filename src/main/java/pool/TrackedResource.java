package pool;

/**
 * A resource held in a registry, closed once the registry releases it.
 */
public final class TrackedResource {
    public final AutoCloseable resource;

    public TrackedResource(AutoCloseable resource) {
        this.resource = resource;
    }
}
