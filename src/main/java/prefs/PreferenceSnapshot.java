/*
 * Holds a read-only copy of a preference map, keeping the given map's iteration order.
 */
package prefs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An unchanging snapshot of stored preferences.
 */
public final class PreferenceSnapshot {
    private final Map<PreferenceKey, Object> values;

    public PreferenceSnapshot(Map<PreferenceKey, Object> values) {
        // Copying first means later changes to the caller's map do not show here.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Map<PreferenceKey, Object> asMap() {
        return values;
    }
}
