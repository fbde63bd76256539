package collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Property maps of a field descriptor: an annotation type mapped to the annotation that tags the
 * field.
 */
public final class PropertyMaps {
    private PropertyMaps() {
    }

    /** A new map holding the one property. */
    public static Map<Class<?>, Object> of(Class<?> annotationType, Object annotation) {
        Map<Class<?>, Object> map = new HashMap<>();
        map.put(annotationType, annotation);
        return map;
    }

    /** The finished, unmodifiable map. */
    public static Map<Class<?>, Object> build(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
