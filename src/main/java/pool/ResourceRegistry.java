package pool;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * The resources in use: each is closed when it is released, once.
 */
public final class ResourceRegistry {
    private final Set<TrackedResource> held = new HashSet<>();

    public synchronized void hold(TrackedResource resource) {
        held.add(resource);
    }

    public synchronized boolean isHeld(TrackedResource resource) {
        return held.contains(resource);
    }

    /** Closes the resource if it is still held; a close failure is logged. */
    public void release(TrackedResource resource) {
        synchronized (this) {
            if (!held.remove(resource)) {
                return;
            }
        }
        try {
            resource.resource.close();
        } catch (Exception e) {
            Log.w("ResourceRegistry", "Failed to close resource", e);
        }
    }
}
