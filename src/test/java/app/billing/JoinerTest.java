/*
 * Checks Joiner.joinToString: elements, including non-strings, are joined with the separator
 * between them and none at either end. An empty list gives "". A null element, or a null separator
 * given to the constructor, throws NullPointerException.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class JoinerTest {
    @Test
    public void joinToStringPutsSeparatorBetweenElements() {
        assertEquals("a, 2, c", new Joiner(", ", 1).joinToString(Arrays.asList("a", 2, "c")));
    }

    @Test
    public void emptyListAndNulls() {
        Joiner joiner = new Joiner("-", 2);
        assertEquals("", joiner.joinToString(Collections.emptyList()));
        assertThrows(NullPointerException.class, () -> joiner.joinToString(Arrays.asList("a", null)));
        assertThrows(NullPointerException.class, () -> new Joiner(null, 1));
    }
}
