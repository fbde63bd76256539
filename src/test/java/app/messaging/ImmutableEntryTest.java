/*
 * Checks that ImmutableEntry returns its fixed key and value, and that setValue throws
 * UnsupportedOperationException.
 */
package app.messaging;

import static org.junit.Assert.*;

import org.junit.Test;

public class ImmutableEntryTest {
    @Test
    public void keyAndValueAreFixed() {
        ImmutableEntry entry = new ImmutableEntry("k", 1);
        assertEquals("k", entry.getKey());
        assertEquals(1, entry.getValue());
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(2));
    }
}
