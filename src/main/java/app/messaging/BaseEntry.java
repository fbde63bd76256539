package app.messaging;

import java.util.Map;
import java.util.Objects;

/**
 * Base of a map entry: equal to any entry with equal key and value, hashed as Map.Entry says.
 */
public abstract class BaseEntry implements Map.Entry {
    public BaseEntry(int kind) {
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }
}
