package camerabase;

/**
 * The camera that a use case is configured for.
 */
public final class CameraDetails {
    public final String cameraId;

    public CameraDetails(String cameraId) {
        this.cameraId = cameraId;
    }
}
