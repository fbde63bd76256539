/*
 * Keeps hosted fragments keyed by who; a second fragment with the same who replaces the first.
 */
package fragments;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The fragments of a host, by who. */
public final class FragmentStore {
    private final Map<String, HostedFragment> fragments = new ConcurrentHashMap<>();

    public void add(HostedFragment fragment) {
        fragments.put(fragment.who, fragment);
    }

    /**
     * Returns null when no fragment has that who.
     */
    public HostedFragment findByWho(String who) {
        return fragments.get(who);
    }
}
