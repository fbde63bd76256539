package cameraimpl;

import java.util.Collections;
import java.util.Map;

/**
 * A camera's configuration options, by name.
 */
public final class CameraConfig {
    public final Map<String, Object> options;

    public CameraConfig(Map<String, Object> options) {
        this.options = Collections.unmodifiableMap(options);
    }
}
