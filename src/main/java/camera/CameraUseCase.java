package camera;

import camerabase.CameraDetails;
import camerabase.UseCaseConfiguration;

import cameraimpl.SessionConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A camera use case with its own configuration, merged over the camera's configurations.
 */
public class CameraUseCase {
    public final UseCaseConfiguration config;
    /** The session config it is attached with; null while detached. */
    public SessionConfig attachedSessionConfig;

    public CameraUseCase(UseCaseConfiguration config) {
        this.config = config;
    }

    /**
     * The extended options win over the use case's own ones, which win over the camera's defaults;
     * a missing configuration adds nothing. The camera is the one the merged configuration is for.
     */
    public UseCaseConfiguration mergeConfig(CameraDetails camera, UseCaseConfiguration extendedConfig,
            UseCaseConfiguration defaultConfig) {
        Map<String, Object> merged = new LinkedHashMap<>();
        if (defaultConfig != null) {
            merged.putAll(defaultConfig.options);
        }
        merged.putAll(config.options);
        if (extendedConfig != null) {
            merged.putAll(extendedConfig.options);
        }
        return new UseCaseConfiguration(merged);
    }
}
