/*
 * Checks two compare-and-set helpers on AtomicState.value: each replaces the value only when it
 * currently holds the expected one and reports whether it did. All calls act in sequence on one
 * state, so each sees the value the previous call left.
 */
package app.messaging;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;
import sun.misc.Unsafe;

public class UnsafeCasHelperTest {
    @Test
    public void swapsOnlyWhileTheExpectedValueIsHeld() throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Unsafe unsafe = (Unsafe) field.get(null);
        // The offset of the value field is what both helpers use to address it on the state
        // object.
        long offset = unsafe.objectFieldOffset(AtomicState.class.getDeclaredField("value"));
        AtomicState state = new AtomicState("a");
        // String literals are interned, so the expected "a" is the same reference as the stored
        // one, which a reference compare needs. Trace: "a" to "b" succeeds; expecting "a" again
        // fails since "b" is held; the retrying helper moves "b" to "c"; expecting "b" then fails,
        // leaving "c".
        assertTrue(UnsafeCasHelper.casObjectField(unsafe, state, offset, "a", "b"));
        assertFalse(UnsafeCasHelper.casObjectField(unsafe, state, offset, "a", "c"));
        assertTrue(SpinCasHelper.casObjectFieldRetry(unsafe, state, offset, "b", "c"));
        assertFalse(SpinCasHelper.casObjectFieldRetry(unsafe, state, offset, "b", "d"));
        assertEquals("c", state.value);
    }
}
