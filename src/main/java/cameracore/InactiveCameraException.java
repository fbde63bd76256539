package cameracore;

/**
 * A camera request that can't be served because the camera is not active.
 */
public class InactiveCameraException extends Exception {
    public InactiveCameraException(String message) {
        super(message);
    }
}
