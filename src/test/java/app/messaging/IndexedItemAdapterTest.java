/*
 * Checks IndexedItemAdapter over a CompactMap: mode 0 yields keys, mode 1 entries and mode 2
 * values, in insertion order.
 */
package app.messaging;

import static org.junit.Assert.*;

import app.collection.CompactMap;
import java.util.Map;
import org.junit.Test;

public class IndexedItemAdapterTest {
    @Test
    public void iteratesKeysEntriesOrValuesByPosition() {
        CompactMap map = new CompactMap();
        map.put("a", 1);
        map.put("b", 2);
        IndexedItemAdapter keys = new IndexedItemAdapter(map, 0);
        assertEquals("a", keys.next());
        assertEquals("b", keys.next());
        // Two entries give exactly two next calls before hasNext is false.
        assertFalse(keys.hasNext());
        Map.Entry entry = (Map.Entry) new IndexedItemAdapter(map, 1).next();
        assertEquals("a", entry.getKey());
        assertEquals(1, entry.getValue());
        assertEquals(1, new IndexedItemAdapter(map, 2).next());
    }
}
