/*
 * Checks that a newly constructed ThreadSentinel stores the thread that constructed it.
 */
package app.messaging;

import static org.junit.Assert.*;

import org.junit.Test;

public class ThreadSentinelTest {
    @Test
    public void recordsTheCreatingThread() {
        assertSame(Thread.currentThread(), new ThreadSentinel().thread);
    }
}
