/*
 * Presents a CompactMap's keys as a live Set that keeps no copy, so size and each new iterator
 * read the map's current state.
 */
package app.collection;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The keys of a CompactMap, iterated in place.
 */
public class KeySetView extends AbstractSet<Object> {
    public final CompactMap map;

    public KeySetView(CompactMap map) {
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        return new KeySetIterator(map);
    }

    @Override
    public int size() {
        return map.size();
    }
}
