/*
 * Wraps a read-only copy of a use case's options that keeps their insertion order.
 */
package camerabase;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A camera use case's options by name.
 */
public final class UseCaseConfiguration {
    public final Map<String, Object> options;

    public UseCaseConfiguration(Map<String, Object> options) {
        // Copying first means later edits to the caller's map don't show through.
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }
}
