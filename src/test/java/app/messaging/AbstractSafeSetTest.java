/*
 * Checks the equality contract of AbstractSafeSet using a minimal subclass that supplies only an
 * iterator and a size. Equality and hash code must match a HashSet holding the same elements. A
 * non-set and a set with different elements must compare unequal.
 */
package app.messaging;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import org.junit.Test;

public class AbstractSafeSetTest {
    /**
     * Backs the set directly by the varargs array, so duplicates are not removed and size is the
     * array length.
     */
    static AbstractSafeSet of(Object... items) {
        return new AbstractSafeSet() {
            @Override
            public Iterator iterator() {
                return Arrays.asList(items).iterator();
            }

            @Override
            public int size() {
                return items.length;
            }
        };
    }

    @Test
    public void equalsAnySetWithTheSameElements() {
        AbstractSafeSet set = of("a", "b");
        Set<Object> same = new HashSet<>(Arrays.asList("a", "b"));
        assertEquals(set, same);
        // Set hash codes are the sum of the element hashes, so a matching HashSet fixes the
        // expected value.
        assertEquals(same.hashCode(), set.hashCode());
        assertNotEquals(set, new HashSet<>(Arrays.asList("a", "c")));
        // A List holding the same elements is still not a Set, so it must not compare equal.
        assertNotEquals(set, Arrays.asList("a", "b"));
        // A set whose elements can't be checked against ours is not equal.
        Object picky = new Object() {
            @Override
            public boolean equals(Object other) {
                throw new ClassCastException();
            }
        };
        assertNotEquals(set, new HashSet<>(Arrays.asList(picky, "b")));
    }
}
