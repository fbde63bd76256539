/*
 * Iterator over a CompactMap that turns each index into a key, a CompactHashEntry or a value,
 * chosen once by kind at construction.
 */
package app.messaging;

import app.collection.CompactMap;

public final class IndexedItemAdapter extends app.collections.IndexIterator {
    public final CompactMap source;
    public final int kind;

    public IndexedItemAdapter(CompactMap source, int kind) {
        // The superclass gets the same map.
        super(source);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object getItem(int index) {
        // 0 yields keys, 1 yields entries, anything else yields values
        switch (kind) {
            case 0:
                // An index at or past the key array's length throws
                // ArrayIndexOutOfBoundsException.
                return source.keyArray()[index];
            case 1:
                // A new entry object is built from the map and index on each call.
                return new CompactHashEntry(source, index);
            // For example, kind 2 or -1 lands here.
            default:
                return source.valueArray()[index];
        }
    }
}
