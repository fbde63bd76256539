package camerabase;

/**
 * The camera that a use case is configured for.
 */
public final class CameraDetails {
}
