package camera;

import java.util.List;

/** The quirks that apply to a device. */
public final class QuirkSet {
    private final List<Object> quirks;

    public QuirkSet(List<Object> quirks) {
        this.quirks = quirks;
    }

    /** The first quirk of the type, or null when none applies. */
    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
