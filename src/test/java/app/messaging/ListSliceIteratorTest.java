/*
 * Checks ListSliceIterator over a read-only list. It may start at any index from 0 to size, moves
 * both ways, throws at either end, and rejects add and set.
 */
package app.messaging;

import static org.junit.Assert.*;

import java.util.NoSuchElementException;
import org.junit.Test;

public class ListSliceIteratorTest {
    /**
     * A minimal ReadOnlyList that supplies only get and size.
     */
    static ReadOnlyList list(Object... items) {
        return new ReadOnlyList() {
            @Override
            public Object get(int index) {
                return items[index];
            }

            @Override
            public int size() {
                return items.length;
            }
        };
    }

    @Test
    public void walksBothWays() {
        // Starting at index 1 means next first returns "b".
        ListSliceIterator it = new ListSliceIterator(list("a", "b", "c"), 1);
        assertEquals(1, it.nextIndex());
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertFalse(it.hasNext());
        // After two next calls the cursor sits at 3, so previousIndex is 2 and previous returns
        // "c" again.
        assertEquals(2, it.previousIndex());
        assertEquals("c", it.previous());
    }

    @Test
    public void errorPaths() {
        ReadOnlyList items = list("a");
        // A start of 2 exceeds size 1 and fails at construction, while a start of 1 is accepted
        // but next then fails.
        assertThrows(IndexOutOfBoundsException.class, () -> new ListSliceIterator(items, 2));
        assertThrows(NoSuchElementException.class, () -> new ListSliceIterator(items, 1).next());
        assertThrows(NoSuchElementException.class, () -> new ListSliceIterator(items, 0).previous());
        ListSliceIterator it = new ListSliceIterator(items, 0);
        // The iterator is read-only, so add and set throw.
        assertThrows(UnsupportedOperationException.class, () -> it.add("x"));
        assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
    }
}
