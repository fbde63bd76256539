package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import lang.ValuePair;

/**
 * Map helpers.
 */
public final class Maps {
    private Maps() {
    }

    /** A map of the pairs in order; a later pair's value replaces an earlier one of the same key. */
    public static Map mapOf(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
