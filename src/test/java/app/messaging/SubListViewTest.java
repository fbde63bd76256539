/*
 * Checks a SubListView stacked on another SubListView: indexes and offsets are resolved through
 * the parent down to the root list, and reads or sublists past the window throw
 * IndexOutOfBoundsException.
 */
package app.messaging;

import static org.junit.Assert.*;

import org.junit.Test;

public class SubListViewTest {
    @Test
    public void windowOverItsParent() {
        ReadOnlyList root = ListSliceIteratorTest.list(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        SubListView parent = new SubListView(root, 2, 8);
        // The view starts 3 into a parent that starts at root index 2, so its first element is
        // root index 5 and parentOffset is 5; fullSize 9 is that offset plus the size 4.
        SubListView view = new SubListView(parent, 3, 4);
        assertEquals(4, view.size());
        assertEquals(5, view.get(0));
        assertEquals(5, view.parentOffset());
        assertEquals(9, view.fullSize());
        // subList(1, 3) of the view begins at root index 6 and holds 2 elements.
        ReadOnlyList sub = view.subList(1, 3);
        assertEquals(2, sub.size());
        assertEquals(6, sub.get(0));
        // Index 4 equals the size, one past the last valid index.
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(4));
        // End index 5 exceeds the view size 4.
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(2, 5));
    }
}
