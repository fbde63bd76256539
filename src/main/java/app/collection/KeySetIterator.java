/*
 * Iterates a CompactMap's keys by array position while the map is compact, or else through the
 * delegate's key iterator, captured at construction.
 */
package app.collection;

import app.collections.IndexIterator;

import java.util.Iterator;

/**
 * Walks a CompactMap's keys by position, or its delegate's keys once it has one.
 */
public final class KeySetIterator extends IndexIterator {
    private final Iterator<Object> delegateKeys;

    public KeySetIterator(CompactMap map) {
        super(map);
        delegateKeys = map.delegateOrNull() == null ? null : map.delegateOrNull().keySet().iterator();
    }

    @Override
    public Object getItem(int index) {
        // Reads the key array directly; the base class bounds index by the map's size.
        return map.keyArray()[index];
    }

    @Override
    public boolean hasNext() {
        return delegateKeys != null ? delegateKeys.hasNext() : super.hasNext();
    }

    @Override
    public Object next() {
        return delegateKeys != null ? delegateKeys.next() : super.next();
    }
}
