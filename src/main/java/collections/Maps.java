package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import android.util.Pair;

/**
 * Map helpers.
 */
public final class Maps {
    private Maps() {
    }

    /** A map of the pairs in order; a later pair's value replaces an earlier one of the same key. */
    public static Map mapOf(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
