/*
 * Checks that SyncOwnerRunnable.assignOwner sets and clears the exclusive owner thread field
 * declared in AbstractOwnableSynchronizer, and that the runnable's toString is the wrapped task's.
 * The field is read back through Unsafe at its offset rather than through any accessor of the
 * runnable.
 */
package app.messaging;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.concurrent.locks.AbstractOwnableSynchronizer;
import org.junit.Test;
import sun.misc.Unsafe;

public class SyncOwnerRunnableTest {
    @Test
    public void assignsOwnerAndNamesTheDelegate() throws Exception {
        // Unsafe has no public factory, so its singleton is read reflectively from the private
        // theUnsafe field.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        // The offset is taken from AbstractOwnableSynchronizer's declaration; reading it on the
        // runnable relies on the runnable carrying that field.
        long owner = unsafe.objectFieldOffset(AbstractOwnableSynchronizer.class.getDeclaredField("exclusiveOwnerThread"));
        CancellableTask task = new CancellableTask();
        SyncOwnerRunnable runnable = new SyncOwnerRunnable(task);
        SyncOwnerRunnable.assignOwner(runnable, Thread.currentThread());
        assertSame(Thread.currentThread(), unsafe.getObject(runnable, owner));
        // Passing null must clear the owner again.
        SyncOwnerRunnable.assignOwner(runnable, null);
        assertNull(unsafe.getObject(runnable, owner));
        assertEquals(task.toString(), runnable.toString());
    }
}
