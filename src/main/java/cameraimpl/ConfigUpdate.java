package cameraimpl;

/**
 * A request to apply a new camera config.
 */
public final class ConfigUpdate {
    public final CameraConfig config;

    public ConfigUpdate(CameraConfig config) {
        this.config = config;
    }
}
