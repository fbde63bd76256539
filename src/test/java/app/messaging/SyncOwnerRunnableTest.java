package app.messaging;

import static org.junit.Assert.*;

import org.junit.Test;

public class SyncOwnerRunnableTest {
    @Test
    public void assignsOwnerAndNamesTheDelegate() {
        CancellableTask task = new CancellableTask();
        SyncOwnerRunnable runnable = new SyncOwnerRunnable(task);
        SyncOwnerRunnable.assignOwner(runnable, Thread.currentThread());
        SyncOwnerRunnable.assignOwner(runnable, null);
        assertEquals(task.toString(), runnable.toString());
    }
}
