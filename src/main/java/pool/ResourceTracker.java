package pool;

/**
 * Owns the registry of resources that running work holds.
 */
public final class ResourceTracker {
    public final ResourceRegistry registry = new ResourceRegistry();
}
