package app.collections;

import app.collection.CompactMap;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a CompactMap's positions from 0 up to its size, giving the item at each.
 */
public abstract class IndexIterator implements Iterator<Object> {
    public final CompactMap map;
    private int next;

    public IndexIterator(CompactMap map) {
        this.map = map;
    }

    public abstract Object getItem(int index);

    @Override
    public boolean hasNext() {
        return next < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getItem(next++);
    }
}
