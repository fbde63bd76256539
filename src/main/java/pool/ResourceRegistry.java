package pool;

import android.util.Log;

/**
 * Releases the resources that running work held: each is closed when released.
 */
public final class ResourceRegistry {
    /** Closes the resource; a close failure is logged. */
    public void release(TrackedResource resource) {
        try {
            resource.resource.close();
        } catch (Exception e) {
            Log.w("ResourceRegistry", "Failed to close resource", e);
        }
    }
}
