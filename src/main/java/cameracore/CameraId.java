package cameracore;

/**
 * A camera's identifier as the system lists it.
 */
public final class CameraId {
    public final String value;

    public CameraId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "CameraId(" + value + ")";
    }
}
