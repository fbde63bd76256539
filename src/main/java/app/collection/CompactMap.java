/*
 * Keeps up to MAX_COMPACT entries in parallel key and value arrays that are searched linearly. The
 * ninth distinct key copies all entries into an insertion-ordered LinkedHashMap. From then on
 * every operation goes to that map, and the arrays are left as they were. Key and entry iteration
 * read the arrays by position through index-based iterators, or use the delegate's own iterators
 * once it exists.
 */
package app.collection;

import app.messaging.IndexedItemAdapter;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A map kept in two parallel arrays while it is small, searched by position; past MAX_COMPACT
 * entries its contents move into a hash map delegate that serves every later read and write.
 */
public final class CompactMap extends AbstractMap<Object, Object> {
    public static final int MAX_COMPACT = 8;

    /**
     * The arrays start at 4 slots and double once to 8, the largest they grow before the delegate
     * takes over.
     */
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];
    /**
     * Counts array entries only and is ignored once the delegate is set.
     */
    private int size;
    private Map<Object, Object> delegate;

    public Object[] keyArray() {
        return keys;
    }

    public Object[] valueArray() {
        return values;
    }

    public Map<Object, Object> delegateOrNull() {
        return delegate;
    }

    /** The position of the key in the arrays, or -1. */
    public int indexOf(Object key) {
        // The linear scan uses Objects.equals, so a null key is found too, at a cost of at most
        // eight comparisons.
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        // After migration the array count is stale, so only the delegate's size is correct.
        return delegate != null ? delegate.size() : size;
    }

    @Override
    public Object get(Object key) {
        if (delegate != null) {
            return delegate.get(key);
        }
        int i = indexOf(key);
        return i < 0 ? null : values[i];
    }

    @Override
    public Object put(Object key, Object value) {
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int i = indexOf(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        // This check comes before growth, so a ninth new key moves everything into the delegate,
        // in insertion order, instead of growing the arrays past 8.
        if (size == MAX_COMPACT) {
            delegate = new LinkedHashMap<>();
            for (int j = 0; j < size; j++) {
                delegate.put(keys[j], values[j]);
            }
            return delegate.put(key, value);
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
        return null;
    }

    @Override
    public Object remove(Object key) {
        if (delegate != null) {
            return delegate.remove(key);
        }
        int i = indexOf(key);
        if (i < 0) {
            return null;
        }
        Object old = values[i];
        // Later entries move down one place, so positions held elsewhere may go stale.
        System.arraycopy(keys, i + 1, keys, i, size - i - 1);
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        size--;
        // Clears the freed last slot so the removed key and value are not kept reachable.
        keys[size] = null;
        values[size] = null;
        return old;
    }

    @Override
    public Set<Object> keySet() {
        return new KeySetView(this);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return new AbstractSet<Entry<Object, Object>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<Entry<Object, Object>> iterator() {
                return delegate != null ? delegate.entrySet().iterator() : (Iterator) new IndexedItemAdapter(CompactMap.this, 1);
            }

            @Override
            public int size() {
                return CompactMap.this.size();
            }
        };
    }
}
