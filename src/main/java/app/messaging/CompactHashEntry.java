/*
 * Map entry view onto one slot of a CompactMap, keeping the key and the index where the key was
 * found. When the map reports a delegate map, getValue and setValue go straight to that delegate
 * by key. Otherwise refreshIndex checks the cached index before each use and looks the key up
 * again through indexOf if the slot no longer holds it.
 */
package app.messaging;

import java.util.Map;

import app.collection.CompactMap;

import java.util.Objects;

public final class CompactHashEntry extends BaseEntry {
    public final CompactMap backingMap;
    public final Object key;
    public int index;

    public CompactHashEntry(CompactMap map, int index) {
        super(0);
        this.backingMap = map;
        this.key = map.keyArray()[index];
        this.index = index;
    }

    // Looks the key up again if the map changed since this entry was made.
    public final void refreshIndex() {
        int i = this.index;
        // Example: an entry made at index 3 after the map shrank to 3 entries fails 3 >= size and
        // is looked up again; an index of -1 is also always looked up again.
        if (i == -1 || i >= this.backingMap.size() || !Objects.equals(this.key, this.backingMap.keyArray()[this.index])) {
            this.index = this.backingMap.indexOf(this.key);
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Map<Object, Object> delegateOrNull = this.backingMap.delegateOrNull();
        if (delegateOrNull != null) {
            return delegateOrNull.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return this.backingMap.valueArray()[i];
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        Map<Object, Object> delegateOrNull = this.backingMap.delegateOrNull();
        if (delegateOrNull != null) {
            return delegateOrNull.put(this.key, value);
        }
        refreshIndex();
        int i = this.index;
        // When the key is no longer in the map, setValue puts it back with the new value and
        // reports null as the old value.
        if (i == -1) {
            this.backingMap.put(this.key, value);
            return null;
        }
        Object oldValue = this.backingMap.valueArray()[i];
        this.backingMap.valueArray()[this.index] = value;
        return oldValue;
    }
}
