/*
 * Maps its own indexes onto the parent by adding offset, after bounds checks against length, and
 * shares the parent's backing array.
 */
package app.messaging;

import app.checks.IndexChecks;

/**
 * A view of {@code length} elements of a parent list, starting at {@code offset}.
 */
public final class SubListView extends ReadOnlyList {

    public final transient int offset;
    public final transient int length;

    public final ReadOnlyList parent;

    public SubListView(ReadOnlyList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object[] backingArray() {
        return parent.backingArray();
    }

    @Override
    public int fullSize() {
        // For a parent at offset 0, with offset 2 and length 3, parentOffset is 2 and fullSize is
        // 5.
        return parent.parentOffset() + offset + length;
    }

    @Override
    public int parentOffset() {
        return parent.parentOffset() + offset;
    }

    @Override
    public ReadOnlyList subList(int index, int length) {
        // The length argument acts as an end index: both ends are shifted by offset and the slice
        // is taken from the parent.
        IndexChecks.checkPositionIndexes(index, length, this.length);
        int from = index + offset;
        int to = length + offset;
        return parent.subList(from, to);
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        // With offset 2, get(1) reads parent.get(3).
        int position = index + offset;
        return parent.get(position);
    }

    @Override
    public int size() {
        return length;
    }
}
