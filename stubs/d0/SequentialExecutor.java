// Stands in for a minified sequential executor over an executor service, guarded by its lock.
package d0;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SequentialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executorService;

    public SequentialExecutor(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            executorService.execute(command);
        }
    }
}
