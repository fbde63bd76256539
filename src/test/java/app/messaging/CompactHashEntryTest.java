/*
 * Checks that CompactHashEntry reads and writes its value through the owning CompactMap. This
 * covers the case where the key was removed, and a map large enough to hold a delegate.
 */
package app.messaging;

import static org.junit.Assert.*;

import app.collection.CompactMap;
import org.junit.Test;

public class CompactHashEntryTest {
    @Test
    public void valueGoesThroughTheMap() {
        CompactMap map = new CompactMap();
        map.put("a", 1);
        map.put("b", 2);
        // Index 1 points at "b", the second key inserted.
        CompactHashEntry entry = new CompactHashEntry(map, 1);
        assertEquals("b", entry.getKey());
        // Removing "a" shifts positions, yet the entry still finds b's value 2, so the lookup
        // follows its key.
        map.remove("a");
        assertEquals(2, entry.getValue());
        assertEquals(2, entry.setValue(3));
        assertEquals(3, map.get("b"));
    }

    @Test
    public void removedKeyReadsNullAndSetValueAddsItBack() {
        CompactMap map = new CompactMap();
        map.put("a", 1);
        CompactHashEntry entry = new CompactHashEntry(map, 0);
        map.remove("a");
        assertNull(entry.getValue());
        // setValue on a removed key returns null and puts the key back into the map.
        assertNull(entry.setValue(5));
        assertEquals(5, map.get("a"));
    }

    @Test
    public void aMapWithADelegateServesReadsAndWrites() {
        CompactMap map = new CompactMap();
        // Inserting MAX_COMPACT + 1 entries goes past the compact limit, which is why a delegate
        // map then exists.
        for (int i = 0; i <= CompactMap.MAX_COMPACT; i++) {
            map.put(i, "v" + i);
        }
        CompactHashEntry entry = new CompactHashEntry(map, 0);
        assertNotNull(map.delegateOrNull());
        assertEquals("v0", entry.getValue());
        assertEquals("v0", entry.setValue("w"));
        assertEquals("w", map.delegateOrNull().get(0));
    }
}
