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
     * The use case's own options win over the extended ones, which win over the defaults; a
     * missing configuration adds nothing. The camera is the one the merged configuration is for.
     */
    public UseCaseConfiguration mergeConfig(CameraDetails camera, UseCaseConfiguration extendedConfig,
            UseCaseConfiguration defaultConfig) {
        Map<String, Object> merged = new LinkedHashMap<>();
        if (defaultConfig != null) {
            merged.putAll(defaultConfig.options);
        }
        if (extendedConfig != null) {
            merged.putAll(extendedConfig.options);
        }
        merged.putAll(config.options);
        return new UseCaseConfiguration(merged);
    }
}
