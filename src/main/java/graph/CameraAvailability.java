package graph;

import android.hardware.camera2.CameraManager;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks which cameras are available, as the camera manager reports them.
 */
public final class CameraAvailability extends CameraManager.AvailabilityCallback {
    private final Set<String> available = ConcurrentHashMap.newKeySet();

    /** Registers with the manager, when one is given, on the calling thread's looper. */
    public CameraAvailability(CameraManager manager) {
        if (manager != null) {
            manager.registerAvailabilityCallback(this, null);
        }
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        available.add(cameraId);
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        available.remove(cameraId);
    }

    public boolean isAvailable(String cameraId) {
        return available.contains(cameraId);
    }
}
