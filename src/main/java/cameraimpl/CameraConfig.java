package cameraimpl;

/**
 * A camera's configuration, as handed to a session config resolver.
 */
public final class CameraConfig {
}
