package presence;

import android.hardware.camera2.CameraManager;

import java.util.List;

/**
 * The list of cameras present on the device, refreshed from the camera manager, or the error of
 * the last refresh.
 */
public final class CameraPresenceSource {
    public final CameraManager cameraManager;
    public volatile List cameras;
    public volatile Throwable error;

    public CameraPresenceSource(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void updateData(List cameras, Throwable error) {
        this.cameras = cameras;
        this.error = error;
    }
}
