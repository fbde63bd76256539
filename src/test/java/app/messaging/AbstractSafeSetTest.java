package app.messaging;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class AbstractSafeSetTest {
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
        assertEquals(same.hashCode(), set.hashCode());
        assertNotEquals(set, new HashSet<>(Arrays.asList("a", "c")));
        assertNotEquals(set, Arrays.asList("a", "b"));
        // A set that can't compare our elements is not equal.
        assertNotEquals(of(1, 2), new TreeSet<>(Arrays.asList("a", "b")));
    }
}
