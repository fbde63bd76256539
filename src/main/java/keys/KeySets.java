package keys;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Key set sentinels.
 */
public final class KeySets {
    private KeySets() {
    }

    /** Stands for every key; compared by identity. */
    public static final Set<String> ALL_KEYS = Collections.unmodifiableSet(new HashSet<>());
}
