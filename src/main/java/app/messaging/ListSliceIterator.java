/*
 * Walks a ReadOnlyList in both directions through a cursor that sits between elements; add and set
 * always throw.
 */
package app.messaging;

import java.util.ListIterator;

import app.checks.IndexChecks;
import app.common.AbstractListBase;
import app.errors.IndexErrors;
import app.iteration.IterationErrors;

/**
 * A read-only list iterator view, which can start from any index of a list.
 */
public final class ListSliceIterator extends AbstractListBase implements ListIterator {

    /**
     * Taken once at construction; hasNext compares against this count, not the list's current
     * size.
     */
    public final int size;
    public final ReadOnlyList list;

    public int index;

    public ListSliceIterator(ReadOnlyList list, int index) {
        super(3);
        this.size = list.size();
        // index may equal size, which starts the cursor after the last element; for a 3-element
        // list, 0 to 3 are accepted.
        if (index < 0 || index > this.size) {
            IndexErrors.throwOutOfBounds(IndexChecks.outOfRangeMessage(index, "index", this.size));
            throw null;
        }
        this.index = index;
        this.list = list;
    }

    public Object elementAt(int index) {
        return list.get(index);
    }

    @Override
    public void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return (index < size);
    }

    @Override
    public boolean hasPrevious() {
        return (index > 0);
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            // Returns the element under the cursor and then moves it right; previous moves left
            // first, so next followed by previous returns the same element.
            return this.elementAt(index++);
        } else {
            IterationErrors.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public Object previous() {
        if (this.hasPrevious()) {
            return this.elementAt(--index);
        } else {
            IterationErrors.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public int previousIndex() {
        // Is -1 when the cursor is at the start.
        return index - 1;
    }

    @Override
    public void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
