package app.messaging;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * A list that can't be changed. A root list is its own array from offset 0; a sub-list is a
 * window (SubListView) whose offsets add up over its parents.
 */
public abstract class ReadOnlyList extends AbstractList {

    /** The array the elements stand in, or null when the list keeps none. */
    public Object[] backingArray() {
        return null;
    }

    /** Where this list starts in the backing array. */
    public int parentOffset() {
        return 0;
    }

    /** Where this list ends in the backing array. */
    public int fullSize() {
        return parentOffset() + size();
    }

    @Override
    public ReadOnlyList subList(int from, int to) {
        app.checks.IndexChecks.checkPositionIndexes(from, to, size());
        return new SubListView(this, from, to - from);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListSliceIterator(this, index);
    }
}
